// Stand-in for OkHttp's HttpUrl (scheme, host, port); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package httpclient

class HttpAddress(@JvmField val scheme: String, @JvmField val host: String, @JvmField val port: Int)
