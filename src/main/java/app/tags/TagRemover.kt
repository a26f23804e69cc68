package app.tags

import app.menu.ShiftTag
import snapshots.StateList

/** Delete handler of the tag editor; [kind] 0 removes the tag at [index] of [tags]. */
class TagRemover(
    private val index: Int,
    private val kind: Int,
    private val tags: StateList<ShiftTag>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Later tags shift down one index. An index out of range throws, and other kinds do
            // nothing.
            0 -> tags.removeAt(index)
        }
    }
}
