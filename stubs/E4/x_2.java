// Shape-only stand-in for smithy-kotlin's HttpClientEngineConfig.Builder under its minified name E4.x_2:
// the fields net.garrobex.HttpClientConfig copies (a-d timeouts/intervals in ms, e max retries, f the
// engine factory, g proxy, h serialization, i telemetry).
package E4;

public class x_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public int e;
    public net.garrobex.HttpEngineFactory f;
    public O4.g_2 g;
    public net.garrobex.SerializationConfig h;
    public a5.g_2 i;
}
