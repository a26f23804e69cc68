/*
 * Replays TagDialogs.ManageTagsDialog with every argument it was built from, plus the given
 * composer and the stored flags with bit 0 set. ManageTagsDialog stores one of these in scope.d
 * when it finishes.
 */
package app.tags

import app.i18n.ButtonStrings
import app.menu.ShiftTask
import p0.p_2
import p0.q_2

class TagDialogLambda(
    private val owner: ButtonStrings,
    private val item: ShiftTask,
    private val enabled: Boolean,
    private val tags: List<*>,
    private val onSave: SaveTaskAction,
    private val onDismiss: DismissAction,
    private val onManageTags: () -> Unit,
    private val onClose: () -> Unit,
    private val flags: Int
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, changed: Int) {
        val updatedFlags = q_2.S(flags or 1)
        TagDialogs.ManageTagsDialog(owner, item, enabled, tags, onSave, onDismiss, onManageTags, onClose, composer, updatedFlags)
    }
}
