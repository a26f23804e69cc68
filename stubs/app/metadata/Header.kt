// aws-sdk-kotlin's AwsErrorMetadata.RequestId under the name app.orders.ui.S3ErrorParser uses: smithy's
// ServiceErrorMetadata.RequestId key (runtime-core, served).
package app.metadata

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.collections.AttributeKey

object Header {
    val requestId: AttributeKey<String> get() = ServiceErrorMetadata.RequestId
}
