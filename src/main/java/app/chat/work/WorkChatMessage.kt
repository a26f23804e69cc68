package app.chat.work

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Work Chat — one message. Lenient decode (any field may be absent).
 */
@Serializable
@SerialName("com.lanmevia.chat.WorkChatMessage")
data class WorkChatMessage(
    val id: String = "",
    val ts: String = "",
    val author: WorkChatAuthor = WorkChatAuthor(),
    val text: String = "",
    /** Null when the message carries no attachment. */
    val attachment: WorkChatAttachment? = null,
    val replyToId: String = "",
    val clientMsgId: String = "",
    val deletedAt: String = "",
)
