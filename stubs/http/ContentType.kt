// OkHttp's MediaType, RequestBody and ResponseBody under the names that media.buffer (a copy of
// OkHttp's byte-array and typed bodies) extends: each hands on to the served okhttp3 class.
package http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import stream.ByteSink
import stream.ByteSource

/** A content type: OkHttp's MediaType. */
class ContentType(@JvmField val mediaType: MediaType) {
    override fun toString(): String = mediaType.toString()

    companion object {
        /** Parses [value]; throws IllegalArgumentException when it is not a media type. */
        @JvmStatic
        fun parse(value: String): ContentType = ContentType(value.toMediaType())
    }
}

/** A request body: OkHttp's RequestBody written through [writeTo]. */
abstract class OutgoingBody : RequestBody() {
    abstract fun getLength(): Long

    abstract fun getType(): ContentType?

    abstract fun writeTo(sink: ByteSink)

    override fun contentLength(): Long = getLength()

    override fun contentType(): MediaType? = getType()?.mediaType

    override fun writeTo(sink: BufferedSink) = writeTo(ByteSink(sink))
}

/** A response body: OkHttp's ResponseBody read from [getSourceInfo]. */
abstract class IncomingBody : ResponseBody() {
    abstract fun getLength(): Long

    abstract fun getType(): ContentType?

    abstract fun getSourceInfo(): ByteSource

    override fun contentLength(): Long = getLength()

    override fun contentType(): MediaType? = getType()?.mediaType

    override fun source(): BufferedSource = getSourceInfo().source
}
