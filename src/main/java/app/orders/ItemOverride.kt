package app.orders

/**
 * A line's workflow state set locally while its update is on the way; [createdAt] is the time
 * until which it holds.
 */
data class ItemOverride(
    val workflowStatus: String,
    val isLocked: Boolean,
    val isCompleted: Boolean,
    val createdAt: Long,
)
