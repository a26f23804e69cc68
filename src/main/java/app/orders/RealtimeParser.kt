package app.orders

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Reads the event frames of the realtime socket. */
object RealtimeParser {
    /**
     * The event of a frame `{"type": ..., "payload": ...}`. A frame that is not a JSON object, or
     * has no string type, gives an event of type "" so that collectors pass it by.
     */
    fun parse(text: String): RealtimeEvent {
        // Malformed JSON and frames that are not objects (arrays, bare strings) both give the
        // empty-type event instead of throwing.
        val frame = runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject
            ?: return RealtimeEvent("", null)
        // A missing type, JSON null or non-primitive type all become ""; a numeric type keeps its
        // text, so 5 gives "5".
        val type = (frame["type"] as? JsonPrimitive)?.contentOrNull ?: ""
        // An absent payload key gives null, while an explicit JSON null stays JsonNull.
        return RealtimeEvent(type, frame["payload"])
    }
}
