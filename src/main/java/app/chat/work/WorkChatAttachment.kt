package app.chat.work

import kotlinx.serialization.Serializable

// One attachment of a work-chat message: storage key, file name, size and
// MIME type. Every field is optional on the wire.
@Serializable
data class WorkChatAttachment(
    val key:  String = "",
    val name: String = "",
    val size: Long   = 0L,
    val mime: String = "",
)
