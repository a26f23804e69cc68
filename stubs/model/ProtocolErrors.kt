// Stand-ins for the service's modelled errors that rpc.messages.MessageDecoders builds from an error
// body (AWS SDK exception classes under renamed names): each is a smithy ServiceException (served
// runtime-core) with its message; `header` is the exception's sdkErrorMetadata.
package model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import errors.ErrorBuilder

open class ProtocolError(message: String?) : ServiceException(message) {
    val header: ServiceErrorMetadata get() = sdkErrorMetadata
}

class AuthRequest(message: String?) : ProtocolError(message)
class CancelAck(message: String?) : ProtocolError(message)
class CancelRequest(message: String?) : ProtocolError(message)
class ClientError(message: String?) : ProtocolError(message)
class DataChunk(message: String?) : ProtocolError(message)
class FieldInfo(message: String?) : ProtocolError(message)
class Heartbeat(message: String?) : ProtocolError(message)
class Metadata(message: String?) : ProtocolError(message)
class ProgressUpdate(message: String?) : ProtocolError(message)
class ResultPayload(message: String?) : ProtocolError(message)
class RetryNotice(message: String?) : ProtocolError(message)
class ServerError(message: String?) : ProtocolError(message)
class SessionClose(message: String?) : ProtocolError(message)
class SessionOpen(message: String?) : ProtocolError(message)
class StatusMessage(message: String?) : ProtocolError(message)
class StreamEnd(message: String?) : ProtocolError(message)
class StreamStart(message: String?) : ProtocolError(message)

/** The error with a reason code, built from its builder. */
class ErrorWithReason(builder: ErrorBuilder) : ProtocolError(builder.message) {
    val reasonCode: String? = builder.reasonCode
}
