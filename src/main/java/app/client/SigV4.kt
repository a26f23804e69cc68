package app.client

import okio.ByteString

/**
 * The SigV4 helpers S3Client signs with: RFC 3986 encoding and HMAC-SHA256, both from [UrlEncoder].
 */
internal object SigV4 {
    /**
     * Both helpers pass straight to UrlEncoder, so the encoding rules are set there.
     */
    fun encode(value: String): String = UrlEncoder.encode(value)

    fun hmac(key: ByteString, data: String): ByteString = UrlEncoder.hmacSha256(key, data)
}
