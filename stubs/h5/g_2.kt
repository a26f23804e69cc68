// Stand-in for the minified h5.g_2: smithy-kotlin's PercentEncoding; k (and n) is the UserInfo encoding,
// whose encodableFromEncoded percent-decodes (UTF-8) a user-info part; o is the form-url encoding (b
// encodes a value).
package h5

import java.io.ByteArrayOutputStream

class g_2 {
    /** Decodes %XX escapes of [encoded] and keeps both forms. */
    fun encodableFromEncoded(encoded: String): b_2 {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < encoded.length) {
            if (encoded[i] == '%' && i + 2 < encoded.length) {
                out.write(encoded.substring(i + 1, i + 3).toInt(16))
                i += 3
            } else {
                val next = encoded.indexOf('%', i + 1).let { if (it < 0) encoded.length else it }
                out.write(encoded.substring(i, next).toByteArray(Charsets.UTF_8))
                i = next
            }
        }
        return b_2(out.toString("UTF-8"), encoded)
    }

    /** Percent-encodes [value] as a form-url value (UTF-8; a space becomes "+"). */
    fun b(value: String): String = java.net.URLEncoder.encode(value, "UTF-8")

    companion object {
        @JvmField
        val k = g_2()

        /** The user-info encoding, under the name app.analytics.screen.RequestConfigKt reads. */
        @JvmField
        val n = k

        /** The form-url encoding. */
        @JvmField
        val o = g_2()
    }
}
