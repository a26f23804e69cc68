// Stand-in for smithy-kotlin's SdkClientOption/endpoint attribute keys (http-client, not served) on
// runtime-core's served AttributeKey.
package endpointinfo

import aws.smithy.kotlin.runtime.collections.AttributeKey

object EndpointAttributes {
    val customEndpoint: AttributeKey<Boolean> = AttributeKey("aws.smithy.kotlin#CustomEndpoint")
}
