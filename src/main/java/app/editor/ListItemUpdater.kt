/*
 * Builds a callback that edits one entry in a list of schedule exceptions: it puts a changed copy
 * of item into a fresh copy of items at index and passes that copy to onChange.
 */
package app.editor

import app.menu.ScheduleException

// kind selects which field of the exception entry is replaced by the new value.
class ListItemUpdater(
    private val index: Int,
    private val item: ScheduleException,
    private val onChange: (List<ScheduleException>) -> Unit,
    private val items: List<ScheduleException>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val updated = when (kind) {
            0 -> item.copy(reason = value as String)
            1 -> item.copy(closed = value as Boolean)
            2 -> item.copy(date = value as String)
            else -> item.copy(hours = value as String)
        }
        // items itself is never changed. An index outside the list makes the set fail, as does a
        // value whose type does not match the chosen field.
        val next = items.toMutableList()
        next[index] = updated
        onChange(next)
    }
}
