// Stand-in for smithy-kotlin's ProxyConfig.Direct. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

object DirectProxy : ProxyConfig
