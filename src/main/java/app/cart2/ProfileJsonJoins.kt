package app.cart2

import app.menu.AdminRepository
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Builds a JSON object with [block], in the form the profile-update jobs write `JsonObject { }`. */
fun JsonObject(block: JsonObjectBuilder.() -> Unit): JsonObject = buildJsonObject(block)

/** The same builder under the name [archiveTask] calls. */
fun buildJson(block: JsonObjectBuilder.() -> Unit): JsonObject = buildJsonObject(block)

/** Puts a string field into [builder]. */
fun addParam(builder: JsonObjectBuilder, key: String, value: String) {
    // The value is stored as a JSON string. A key put twice keeps the later value.
    builder.put(key, value)
}

/** Puts a boolean field into [builder]. */
fun addFlag(builder: JsonObjectBuilder, key: String, value: Boolean) {
    // Stored as a JSON boolean, not as the text "true".
    builder.put(key, value)
}

/** [AdminRepository.updateProfile] under the argument names [archiveTask] passes. */
suspend fun AdminRepository.updateProfile(userId: String, updateJson: JsonObject): Any =
    updateProfile(locationId = userId, fields = updateJson)
