package app.analytics.screen

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Puts into a JsonObjectBuilder, for callers that use the helper form. */
object JsonBuilderHelpers {
    fun putLong(builder: JsonObjectBuilder, key: String, value: Long) {
        builder.put(key, value)
    }

    fun putString(builder: JsonObjectBuilder, key: String, value: String) {
        builder.put(key, value)
    }

    fun putBoolean(builder: JsonObjectBuilder, key: String, value: Boolean) {
        builder.put(key, value)
    }
}
