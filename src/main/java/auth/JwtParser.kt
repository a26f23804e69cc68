package auth

import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Reads claims from a JWT's payload as AuthClient.parseJwtClaims does (URL-safe Base64 without
 * padding; the signature is never checked), for callers that hold no AuthClient.
 */
internal object JwtParser {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * One claim as text (a number as its digits), or null when the claim is absent or not a
     * primitive, or the token does not decode.
     */
    fun claim(jwt: String, name: String): String? = runCatching {
        val payload = String(Base64.getUrlDecoder().decode(jwt.split('.')[1]), Charsets.UTF_8)
        (json.parseToJsonElement(payload).jsonObject[name] as? JsonPrimitive)?.contentOrNull
    }.getOrNull()
}
