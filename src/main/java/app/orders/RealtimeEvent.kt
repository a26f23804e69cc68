package app.orders

import kotlinx.serialization.json.JsonElement

/**
 * One event frame of the realtime socket: its [type] ("reservation:update", "order:update", ...)
 * and its [payload], null when the frame carries none.
 */
data class RealtimeEvent(
    val type: String,
    val payload: JsonElement?,
)
