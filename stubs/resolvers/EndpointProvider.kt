// Stand-in for smithy-kotlin's EndpointProvider (resolve: the endpoint for parameters). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package resolvers

interface EndpointProvider {
    /**
     * Here it is not suspending and returns Any?, unlike smithy-kotlin's suspend resolveEndpoint,
     * which returns an Endpoint.
     */
    fun resolve(params: Any): Any?
}
