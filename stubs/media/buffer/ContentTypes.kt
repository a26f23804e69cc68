// OkHttp's MediaType parsing under the name media.buffer.TypedValueSource calls: http.ContentType.parse.
package media.buffer

import http.ContentType

object ContentTypes {
    @JvmStatic
    fun parse(value: String): ContentType = ContentType.parse(value)
}
