// Stand-in for smithy-kotlin's SdkHttpRequest context (the request builder). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package middleware

class RequestContext(@JvmField val request: Any?)
