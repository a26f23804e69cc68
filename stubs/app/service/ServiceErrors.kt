// smithy-kotlin's ServiceException (runtime-core, served) and aws-sdk-kotlin's S3ErrorMetadata.RequestId2
// key under the names app.orders.ui.S3ErrorParser uses; both metadata views are sdkErrorMetadata.
package app.service

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.collections.AttributeKey

open class ServiceException(message: String? = null) : aws.smithy.kotlin.runtime.ServiceException(message) {
    val errorMetadata: ErrorMetadata get() = sdkErrorMetadata
    val serviceMetadata: ErrorMetadata get() = sdkErrorMetadata
}

object ServiceErrorKeys {
    /** The x-amz-id-2 host id of an S3 error. */
    val hostId = AttributeKey<String>("S3:RequestId2")
}
