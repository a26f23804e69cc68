// Stand-in for smithy-kotlin's proxy environment readers (kind 0: http proxy, 1: https proxy, 2: no-proxy hosts). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

class ProxyEnvResolver(@JvmField val provider: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) emptySet<NoProxyHost>() else null
}
