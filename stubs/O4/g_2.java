// Shape-only stand-in for smithy-kotlin's ProxySelector under its minified name O4.g_2 (the proxy
// setting of net.garrobex.HttpClientConfig).
package O4;

public interface g_2 {
}
