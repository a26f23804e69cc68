// Stand-ins for the Cognito identity provider's EndpointParameters and EndpointProvider of AWS SDK
// Kotlin (not served): the fields the resolver reads.
package endpointparams

class EndpointParameters(
    val region: String? = null,
    val useDualStack: Boolean? = null,
    val useFips: Boolean? = null,
    val endpoint: String? = null,
)

interface EndpointProvider {
    suspend fun resolveEndpoint(params: Any): endpoints.Endpoint
}
