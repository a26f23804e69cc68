package app.chat.work

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Work Chat — one realtime message frame. Lenient decode (any field may
 * be absent).
 */
@Serializable
@SerialName("com.lanmevia.chat.WorkChatMessageFrame")
data class WorkChatMessageFrame(
    val type: String = "",
    val channelId: String = "",
    val message: WorkChatMessage = WorkChatMessage(),
    val channel: WorkChatChannel? = null,
)
