/*
 * Parses a tag-based error payload into ErrorInfo, then copies its request id and host id onto a
 * ServiceException's metadata. If the body has no host id, a response header supplies it.
 */
package app.orders.ui

import app.common.parser
import app.common.set
import app.common.setErrorMetadata
import app.common.text
import app.errors.ErrorInfo
import app.http.HeaderMap
import app.metadata.Header
import app.service.ServiceErrorKeys
import app.service.ServiceException

fun parseError(payload: ByteArray): ErrorInfo {
    val parser = parser(payload)
    var code: String? = null
    var message: String? = null
    var requestId: String? = null
    var hostId: String? = null
    while (true) {
        val chunk = parser.skipToNextStartTag() ?: break
        // Only these tags are kept. Both Message and message fill message, so the one that comes
        // later in the payload wins. A missing tag leaves its field null.
        when (chunk.location) {
            "Code" -> code = chunk.text()
            "Message" -> message = chunk.text()
            "RequestId" -> requestId = chunk.text()
            "HostId" -> hostId = chunk.text()
            "message" -> message = chunk.text()
        }
        chunk.drain()
    }
    return ErrorInfo(code, message, requestId, hostId)
}

fun applyErrorHeaders(
    exception: ServiceException,
    response: HeaderMap,
    info: ErrorInfo?,
) {
    setErrorMetadata(exception, response, info)
    exception.errorMetadata.attributes.set(Header.requestId, info?.requestId)
    // The body's HostId is used first; the x-amz-id-2 header is used only when info is null or
    // carries no host id.
    exception.serviceMetadata.attributes.set(
        ServiceErrorKeys.hostId,
        info?.hostId ?: response.headers["x-amz-id-2"],
    )
}
