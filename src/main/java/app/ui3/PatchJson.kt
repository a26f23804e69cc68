package app.ui3

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Builds the pieces of a PATCH body that carry only changed fields. */
object PatchJson {
    /** Puts [new], trimmed, under [key] when it differs from [old]. */
    fun putTextIfChanged(patch: MutableMap<String, JsonElement>, key: String, old: String, new: String) {
        // The change test uses the untrimmed text, so an edit in spacing alone still sends the
        // field. The value sent is the trimmed one.
        if (old != new) patch[key] = JsonPrimitive(new.trim())
    }

    /** Puts [new] under [key] when it differs from [old]; null is sent as JSON null. */
    fun putValueIfChanged(patch: MutableMap<String, JsonElement>, key: String, old: Any?, new: Any?) {
        // A value changed to null is sent as JSON null rather than left out, so the server can
        // clear the field.
        if (old != new) patch[key] = toJson(new)
    }

    /**
     * The entries of [new] that were added or changed against [old], and JSON null for each key
     * that [new] dropped; null when nothing differs.
     */
    fun diffObject(old: Map<*, *>, new: Map<*, *>): JsonObject? {
        val changed = LinkedHashMap<String, JsonElement>()
        for ((key, value) in new) {
            // containsKey is checked first because old[key] is also null for a missing key. A new
            // key whose value is null therefore still counts as added.
            if (!old.containsKey(key) || old[key] != value) changed[key.toString()] = toJson(value)
        }
        for (key in old.keys) {
            if (!new.containsKey(key)) changed[key.toString()] = JsonNull
        }
        // Null instead of an empty object lets the caller leave the whole field out of the PATCH.
        return if (changed.isEmpty()) null else JsonObject(changed)
    }

    /** [value] as a JSON boolean. */
    fun booleanPrimitive(value: Boolean): JsonPrimitive = JsonPrimitive(value)

    /**
     * Anything that is not JSON, a boolean or a number is sent as its toString text.
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
