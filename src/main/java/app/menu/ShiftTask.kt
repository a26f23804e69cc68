/*
 * Shift task record that keeps status, priority and timestamps as plain strings, using empty
 * strings and zero for unset values and nullable references for users, blockers and done rules.
 */
package app.menu

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through ShiftTaskSerializer rather than a generated serializer.
 */
@Serializable(with = ShiftTaskSerializer::class)
data class ShiftTask(
    val id: String = "",
    val title: String = "",
    val note: String = "",
    val tags: List<String> = emptyList(),
    val status: String = "open",
    val priority: String = "normal",
    val dueDate: String = "",
    val sortOrder: Int = 0,
    val createdBy: ShiftUser? = null,
    val createdAt: String = "",
    val updatedAt: String = "",
    val doneBy: ShiftUser? = null,
    val doneAt: String = "",
    val blockedBy: ShiftBlocker? = null,
    val dependsOn: List<String> = emptyList(),
    val estimateMinutes: Int = 0,
    val doneRequires: ShiftDoneRule? = null,
    val templateId: String = "",
    val rescheduleCount: Int = 0,
) {
    /**
     * Only the exact, case-sensitive status "done" counts as done, so the default "open" and any
     * other value give false.
     */
    val isDone: Boolean get() = status == "done"
}
