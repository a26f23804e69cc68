// Stand-in for smithy-kotlin's ProxySelector; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package proxy

interface ProxySelectorSpec {
    fun select(url: urls.ServiceUrl): Any
}
