// Stand-in for smithy-kotlin's auth scheme parameters (operation name, endpoint parameters). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package authresolve

interface AuthSchemeParams {
    val operationName: String
    val endpointParameters: Any?
}
