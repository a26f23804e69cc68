// Stand-in for smithy-kotlin's HttpClientEngine (its config). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

interface HttpEngine {
    fun getConfig(): Any?
}
