// OkHttp 5's UnreadableResponseBody (not in the served OkHttp 4.12) under the name media.buffer.BodyWrapper:
// a stripped response body that keeps the content type and length and refuses to be read.
package media.buffer

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class BodyWrapper(private val mediaType: MediaType?, private val length: Long) : ResponseBody() {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = length

    override fun source(): BufferedSource = throw IllegalStateException(
        "Unreadable ResponseBody! These Response objects have bodies that are stripped: " +
            "Response.cacheResponse, Response.networkResponse and Response.priorResponse",
    )
}
