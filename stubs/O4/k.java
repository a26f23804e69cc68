// Stand-in for smithy-kotlin's Scheme under its minified name O4.k: c = HTTP, d = HTTPS (protocol name
// and default port), the schemes net.garrobex.ProxyConfigLoader resolves a proxy for.
package O4;

public final class k {
    public static final k c = new k("http", 80);
    public static final k d = new k("https", 443);

    public final String protocolName;
    public final int defaultPort;

    private k(String protocolName, int defaultPort) {
        this.protocolName = protocolName;
        this.defaultPort = defaultPort;
    }
}
