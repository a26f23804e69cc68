// Stand-in for smithy-kotlin's EnvironmentProxySelector helpers under the minified name W3.a_2 (the
// http-client module is not served): b resolves a scheme's proxy from the system properties
// (<scheme>.proxyHost/.proxyPort), a from the environment (<scheme>_proxy, then upper case), d parses a
// no-proxy entry (host[:port]). c is a material-icons getter that the minifier put under the same
// name (which icon nothing in the tree says): a placeholder ImageVector (one filled circle).
package W3

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector
import j5.n_2
import net.garrobex.ProxyEndpoint

object a_2 {
    /** A host (a leading dot or * matches its subdomains) that bypasses the proxy, on [port] or any port. */
    data class NonProxyHost(val host: String, val port: Int?)

    @JvmStatic
    fun b(provider: n_2, scheme: O4.k): ProxyEndpoint? {
        val host = provider.b("${scheme.protocolName}.proxyHost") ?: return null
        val port = provider.b("${scheme.protocolName}.proxyPort")?.toIntOrNull() ?: scheme.defaultPort
        return ProxyEndpoint("${scheme.protocolName}://$host:$port")
    }

    @JvmStatic
    fun a(provider: n_2, scheme: O4.k): ProxyEndpoint? =
        listOf("${scheme.protocolName}_proxy", "${scheme.protocolName.uppercase()}_PROXY")
            .firstNotNullOfOrNull { provider.a(it)?.takeIf(String::isNotBlank) }
            ?.let { ProxyEndpoint(if ("://" in it) it else "http://$it") }

    @JvmStatic
    fun d(entry: String): NonProxyHost {
        val host = entry.substringBefore(':').lowercase()
        return NonProxyHost(host, entry.substringAfter(':', "").toIntOrNull())
    }

    @JvmStatic
    fun c(): ImageVector = placeholderVector("W3.a_2.c")
}
