package app.chat.work

import kotlinx.serialization.Serializable

/**
 * Read marker frame: `sub` has read `channelId` up to `lastReadTs`.
 * Fields are non-null; empty strings mean unset.
 */
@Serializable(with = WorkChatReadFrameSerializer::class)
public data class WorkChatReadFrame(
    val type: String = "",
    val channelId: String = "",
    val sub: String = "",
    val lastReadTs: String = "",
)
