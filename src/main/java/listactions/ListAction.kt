package listactions

import app.menu.ShiftTag
import app.tags.TagColors
import snapshots.StateList
import java.util.UUID

/**
 * List edits as click handlers; [kind] picks the edit. Kind 8 appends a new tag with a fresh id,
 * an empty name and the first preset color to the tag editor's [list].
 */
class ListAction(
    private val kind: Int,
    private val list: StateList<ShiftTag>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds other than 8 do nothing. An empty presets list would make first() throw.
            8 -> list.add(ShiftTag(UUID.randomUUID().toString(), "", TagColors.presets.first()))
        }
    }
}
