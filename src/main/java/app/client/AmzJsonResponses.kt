package app.client

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType
import okhttp3.Response

/**
 * Shared AWS JSON-1.1 response parsing. It takes the place of AmzJsonResponses.java, which is
 * written against minified OkHttp and kotlinx-serialization names.
 */
internal object AmzJsonResponses {

    /**
     * The same MediaType object as AmzJsonConstants.JSON_CONTENT_TYPE, not a second parse of the
     * type string.
     */
    val JSON_CONTENT_TYPE: MediaType = AmzJsonConstants.JSON_CONTENT_TYPE

    /**
     * Settings come from FieldMapper.JSON_ENABLE_A; both parseResponse and throwServiceError parse
     * with them.
     */
    private val jsonSerializer = Json(builderAction = FieldMapper.JSON_ENABLE_A)

    /**
     * Parses the body as a JSON object; any read or parse failure, or a non-object, becomes an
     * InvalidResponse CognitoException.
     */
    fun parseResponse(response: Response): JsonObject =
        runCatching {
            // A missing body is parsed as an empty string, so it fails like malformed JSON.
            jsonSerializer.parseToJsonElement(response.body?.string() ?: "").jsonObject
        }.getOrElse { throw CognitoException("InvalidResponse", "Malformed JSON response body") }

    /**
     * Always throws; the response is turned into a CognitoException carrying the service error
     * type and message. The body is consumed and cannot be read again afterwards.
     */
    fun throwServiceError(response: Response): Nothing {
        // A missing body reads as empty text, which fails to parse, so json is null and both
        // fallbacks apply.
        val text = response.body?.string() ?: ""
        // Unparseable JSON is treated as absent so the fallbacks below still apply.
        val json = runCatching { jsonSerializer.parseToJsonElement(text).jsonObject }.getOrNull()
        // "__type" may be prefixed with a namespace, e.g. "namespace#ErrorName".
        val type = (json?.get("__type") as? JsonPrimitive)?.content?.substringAfter('#')
        // Lowercase "message" wins; "Message" is only checked when it is missing.
        val message = ((json?.get("message") ?: json?.get("Message")) as? JsonPrimitive)?.content
        // Without a type or message each falls back to text built from the status code, e.g.
        // "HTTP 500".
        throw CognitoException(type ?: "HTTP ${response.code}", message ?: "HTTP ${response.code}")
    }
}
