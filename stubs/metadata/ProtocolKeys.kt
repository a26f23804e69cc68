// Stand-ins for smithy-kotlin's error metadata keys (served runtime-core) under the renamed names of
// rpc.messages.MessageDecoders: Origin is ServiceErrorMetadata.ErrorType, Side is ServiceException.ErrorType.
package metadata

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.collections.AttributeKey

typealias Side = ServiceException.ErrorType

object ProtocolKeys {
    val Origin: AttributeKey<ServiceException.ErrorType> = ServiceErrorMetadata.ErrorType
}
