package app.menu

import app.analytics.screen.JsonFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

/** JSON helpers for task payloads. */
internal object TaskJson {
    /**
     * A single shared instance built from the permissive config, so every task payload is parsed
     * leniently the same way.
     */
    val json: Json = JsonFactory.create(JsonConfigLambda.permissiveJsonConfig)

    fun encode(value: JsonObject): String = json.encodeToString(JsonObject.serializer(), value)

    /** Puts the tags as a JSON array under "tags"; does nothing when tags is null. */
    fun putTags(builder: JsonObjectBuilder, tags: List<String>?) {
        // A null list leaves the key out, while an empty list writes "tags": [].
        if (tags != null) {
            builder.put("tags", JsonArray(tags.map { JsonPrimitive(it) }))
        }
    }
}
