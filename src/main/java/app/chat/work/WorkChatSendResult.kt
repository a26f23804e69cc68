package app.chat.work

import kotlinx.serialization.Serializable

/**
 * Result of sending a message: the stored message plus, when present, the
 * updated channel.
 */
@Serializable(with = WorkChatSendResultSerializer::class)
public data class WorkChatSendResult(
    val message: WorkChatMessage = WorkChatMessage(),
    val channel: WorkChatChannel? = null,
)
