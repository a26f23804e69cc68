package app.chat.work

import kotlinx.serialization.Serializable

/**
 * One person in the chat roster: identity (`sub`), display name and role.
 */
@Serializable(with = WorkChatRosterEntrySerializer::class)
public data class WorkChatRosterEntry(
    val sub: String = "",
    val name: String = "",
    val role: String = "",
)
