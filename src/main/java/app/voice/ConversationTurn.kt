/*
 * One conversation message, pairing a role string with its content, serialized by
 * ConversationTurnSerializer.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable(with = ConversationTurnSerializer::class)
data class ConversationTurn(
    val role: String,
    val content: String,
)
