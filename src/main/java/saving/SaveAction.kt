package saving

import app.menu.ShiftTag
import callbacks.TagsCallback
import snapshots.StateList

/**
 * Save handlers; [kind] picks the form. Kind 16 hands a copy of the tag editor's tags to [callback],
 * then closes the editor through [onClose].
 */
class SaveAction(
    private val callback: TagsCallback,
    private val tags: StateList<ShiftTag>,
    private val onClose: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kinds other than 16 do nothing.
     */
    override fun invoke() {
        when (kind) {
            16 -> {
                // toList hands the callback a copy, so later editor edits do not reach it. The
                // editor closes only after the callback returns.
                callback(tags.toList())
                onClose()
            }
        }
    }
}
