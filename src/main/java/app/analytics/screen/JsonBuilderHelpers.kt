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

/** Puts a string field, in the receiver form the task calls (DeleteTaskCall, UpdateTaskCall) use. */
fun JsonObjectBuilder.addParam(key: String, value: String) {
    put(key, value)
}

/** Puts an integer field, in the receiver form UpdateTaskCall uses. */
fun JsonObjectBuilder.addIntParam(key: String, value: Int) {
    put(key, value)
}
