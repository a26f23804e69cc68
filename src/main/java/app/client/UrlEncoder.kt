package app.client

import java.security.NoSuchAlgorithmException
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

internal object UrlEncoder {
    /**
     * Encodes [value] as UTF-8 bytes, then percent-encodes every byte
     * that isn't RFC 3986 unreserved (A–Z a–z 0–9 - . _ ~).
     */
    fun encode(value: String): String {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // Sized for the worst case, where every byte becomes three characters.
        val sb = StringBuilder(bytes.size * 3)
        bytes.forEach { byte ->
            val u = byte.toInt() and 0xFF
            if (u in unreservedChars) {
                sb.append(u.toChar())
            } else {
                sb.append('%').append("%02X".format(u))
            }
        }
        return sb.toString()
    }

    val unreservedChars: Set<Int> = buildSet {
        (65..90).forEach { add(it) }       // A-Z
        (97..122).forEach { add(it) }      // a-z
        (48..57).forEach { add(it) }       // 0-9
        add('-'.code); add('.'.code); add('_'.code); add('~'.code)
    }

    /**
     * HMAC-SHA256 of the UTF-8 bytes of [input], keyed with [prefix].
     */
    @Throws(NoSuchAlgorithmException::class)
    fun hmacSha256(prefix: ByteString, input: String): ByteString {
        return input.encodeUtf8().hmacSha256(prefix)
    }
}
