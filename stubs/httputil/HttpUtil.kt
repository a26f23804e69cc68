// Stand-ins for smithy-kotlin's HttpStatusCode.isSuccess() and HttpBody.readAll() under renamed names:
// a 2xx status; the bytes of a body given as bytes or text (null for none).
package httputil

import http.HttpStatus

object StatusCodes {
    @JvmStatic
    fun isSuccess(status: HttpStatus): Boolean = status.code in 200..299
}

object BodyReader {
    @JvmStatic
    fun readBytes(body: Any?): ByteArray? = when (body) {
        is ByteArray -> body
        is String -> body.encodeToByteArray()
        else -> null
    }
}
