// Stand-in for smithy-kotlin's NoProxyHost (a host pattern and an optional port). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

class NoProxyHost(@JvmField val hostMatch: String, @JvmField val port: Int?)
