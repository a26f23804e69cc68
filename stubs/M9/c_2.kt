// Stand-in for the minified M9.c_2: OkHttp's MediaType companion (okhttp3); a = toMediaType.
package M9

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object c_2 {
    /** MediaType.get(text) */
    @JvmStatic
    fun a(text: String): MediaType = text.toMediaType()
}
