package app.chat.work

import kotlinx.serialization.Serializable

/**
 * Preview of a chat thread: sender and text. Empty strings mean unset.
 */
@Serializable(with = WorkChatPreviewSerializer::class)
public data class WorkChatPreview(
    val from: String = "",
    val text: String = "",
)
