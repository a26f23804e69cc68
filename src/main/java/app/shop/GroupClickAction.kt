package app.shop

import androidx.compose.runtime.MutableState
import app.menu.ItemGroup

/**
 * A code card's open action (kind 4, the only one built): makes [group] the code shown in the code
 * dialog and opens the dialog.
 */
class GroupClickAction(
    private val group: ItemGroup,
    private val selectedGroup: MutableState<Any?>,
    private val dialogOpen: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Every kind takes the single branch below.
        when (kind) {
            else -> {
                // The code is set before the dialog opens, so the dialog's first frame already has
                // it.
                selectedGroup.value = group
                dialogOpen.value = true
            }
        }
    }
}
