package app.chat.work

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Work Chat — one conversation. Lenient decode (any field may be absent).
 */
@Serializable
@SerialName("com.lanmevia.chat.WorkChatChannel")
data class WorkChatChannel(
    val id: String = "",
    val kind: String = "",
    val title: String = "",
    val members: List<String> = emptyList(),
    val createdAt: String = "",
    val lastMsgAt: String = "",
    val lastMsgPreview: WorkChatPreview? = null,
    val msgCount: Int = 0,
)
