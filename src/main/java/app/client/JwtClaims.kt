package app.client

import auth.JwtParser

/**
 * SessionManager's reader of ID-token claims; the decoding is [JwtParser]'s.
 */
internal object JwtClaims {
    /**
     * The result is JwtParser.claim's, returned as is, null included.
     */
    fun extract(jwt: String, name: String): String? = JwtParser.claim(jwt, name)
}
