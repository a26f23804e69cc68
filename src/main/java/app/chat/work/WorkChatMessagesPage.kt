package app.chat.work

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Work Chat — one page of a channel's message history. Lenient decode
 * (any field may be absent).
 */
@Serializable
@SerialName("com.lanmevia.chat.WorkChatMessagesPage")
data class WorkChatMessagesPage(
    val channelId: String = "",
    val messages: List<WorkChatMessage> = emptyList(),
    val hasMore: Boolean = false,
)
