/*
 * Callback that sets state's start time (kind 0) or end time (any other kind) from v and stores
 * the day under key as a single range, keeping section's closed flag.
 */
package app.editor

import app.menu.WorkingDay
import app.menu.TimeRange

class ResultMapUpdater(
    private val onUpdate: (Map<String, WorkingDay>) -> Unit,
    private val values: Map<String, WorkingDay>,
    private val key: String,
    private val section: WorkingDay,
    private val state: TimeRange,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(v: String) {
        val value =
            when (kind) {
                0 -> WorkingDay(listOf(state.copy(timeFrom = v)), section.closed)
                else -> WorkingDay(listOf(state.copy(timeTo = v)), section.closed)
            }
        // values is left unchanged; onUpdate gets a new map.
        onUpdate(values + (key to value))
    }
}
