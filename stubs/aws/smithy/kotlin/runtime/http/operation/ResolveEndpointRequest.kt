// Shape-only stand-in for smithy-kotlin's ResolveEndpointRequest (http-client, not served): the operation's
// execution context (Q4.a_2), which endpoints.BucketLocationBinding reads.
package aws.smithy.kotlin.runtime.http.operation

class ResolveEndpointRequest(val context: Q4.a_2)
