// Stand-in for the minified K9.c_2: OkHttp's RequestBody companion (okhttp3); c = toRequestBody.
package K9

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object c_2 {
    /** RequestBody.create(content, type) */
    @JvmStatic
    fun c(content: String, type: MediaType?): RequestBody = content.toRequestBody(type)
}
