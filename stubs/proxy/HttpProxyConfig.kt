// Stand-in for smithy-kotlin's ProxyConfig.Http (its url); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package proxy

class HttpProxyConfig(@JvmField val url: Url) {
    class Url(@JvmField val userInfo: urls.UserCredentials?)
}
