// Stand-in for smithy-kotlin's endpoint auth-scheme reader (the options an endpoint names). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package endpoints

object EndpointAuth {
    @JvmStatic fun authOptions(endpoint: Any?): Any? = emptyList<Any>()
}
