package app.salon

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON configuration for parsing salon data.
 */
val SalonJsonSettings: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    coerceInputValues = true
    isLenient = true
}
