package app.tags

import app.menu.ShiftTag
import snapshots.StateList

/**
 * Name field handler of the tag editor; [kind] picks the edit. Kind 0 renames the tag at [index]
 * of [tags] to the typed text.
 */
class TagNameUpdater(
    private val index: Int,
    private val kind: Int,
    private val tags: StateList<ShiftTag>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Kinds other than 0 do nothing.
        when (kind) {
            // Replaces the element with a copy, so the state list records a change. An index out
            // of range throws.
            0 -> tags[index] = tags[index].copy(name = text)
        }
    }
}
