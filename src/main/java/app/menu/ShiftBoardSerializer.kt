package app.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/** The board's serializer under the name BoardEnvelopeSerializer reads it by. */
internal val ShiftBoardSerializer: KSerializer<ShiftBoard> = ShiftBoard.serializer()

/** A task-API reply (its JSON or text) as a board; anything else, or a reply that doesn't decode, gives null. */
internal fun shiftBoardOf(reply: Any?): ShiftBoard? = runCatching {
    val element = if (reply is String) TaskJson.json.parseToJsonElement(reply) else reply as? JsonElement
    element?.let { TaskJson.json.decodeFromJsonElement(ShiftBoardSerializer, it) }
}.getOrNull()
