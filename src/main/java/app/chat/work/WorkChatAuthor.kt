package app.chat.work

import kotlinx.serialization.Serializable

// Who wrote a message or belongs to a channel. kind defaults to "user"; all
// other fields default to "" and every field is optional on the wire.
@Serializable
data class WorkChatAuthor(
    val kind:       String = "user",
    val sub:        String = "",
    val name:       String = "",
    val role:       String = "",
    val bridgeId:   String = "",
    val locationId: String = "",
)
