package app.client

import kotlinx.serialization.json.JsonBuilder
import okhttp3.Response

/**
 * Small lambdas over name/value pairs, JSON configuration and HTTP responses.
 */
internal object FieldMapper {

    /** First element of a pair. */
    val ENTRY_KEY: (Pair<String, String>) -> Comparable<*>? = { it.first }

    /** Second element of a pair. */
    val ENTRY_VALUE: (Pair<String, String>) -> Comparable<*>? = { it.second }

    /** Pair as "k=v" text. */
    val ENTRY_PAIR_TEXT: (Pair<String, String>) -> CharSequence = { "${it.first}=${it.second}" }

    /**
     * Header line: `"${name}:${value.trim()}\n"`.
     */
    val ENTRY_FORMATTED: (Pair<String, String>) -> String = { pair ->
        val line = pair.second.trim()
        "${pair.first}:${line}\n"
    }

    /** First element of a pair as text. */
    val ENTRY_KEY_TEXT: (Pair<String, String>) -> CharSequence = { it.first }

    /**
     * JSON configuration block.
     */
    val JSON_ENABLE_A: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * JSON configuration block (same body, separate lambda).
     */
    val JSON_ENABLE_B: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * JSON configuration block (same body, separate lambda).
     */
    val JSON_ENABLE_C: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /** Percent-encodes the string. */
    val VALUE_AS_STRING: String.() -> String = { UrlEncoder.encode(this) }

    /** Response body as bytes (or empty). */
    val BODY_BYTES: (Response) -> ByteArray = { resp ->
        resp.body?.bytes() ?: ByteArray(0)
    }

    /** No-op response handler. */
    val IGNORE_RESULT: (Response) -> Unit = { }
}
