// Stand-in for smithy-kotlin's EndpointProviderException (http-client, not served); the int is the
// compiled default-argument mask.
package endpointrules

class EndpointProviderException(message: String, mask: Int) : aws.smithy.kotlin.runtime.ClientException(message)
