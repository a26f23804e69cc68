package app.menu2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.i18n.ButtonStrings
import app.shop.ShopActionLambda

/** The label of a dish menu item (DishDropdownMenuContent): 1 up, 2 down, 3 move to category, else delete. */
internal class DishMenuItemText(private val strings: ButtonStrings, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only 1, 2 and 3 are matched; 0 and every other value give the delete label.
        val label = when (kind) {
            1 -> strings.moveUp
            2 -> strings.moveDown
            3 -> strings.moveToCategory
            else -> strings.deleteDish
        }
        // Wrapping the call in a composable lambda and casting it lets the caller's composer and
        // changed flags drive it directly.
        val content: @Composable () -> Unit = { Text(label) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** The dish menu's leading icons, under the holder name the compiled menu reads them from. */
internal object SettingsRepository {
    /**
     * CategoryMenuSingletons takes its move-up and move-down icons from here, so edits to these
     * two show in both menus.
     */
    val upIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, null) }
    val downIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, null) }
    val moveIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }
    val resetIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null) }
}

/** app.ui.DismissThenInvokeAction for a ShopActionLambda (a () -> Any? action): the menu closes, then it runs. */
internal fun DismissThenInvokeAction(action: ShopActionLambda, expanded: MutableState<in Boolean>, caseIndex: Int) =
    app.ui.DismissThenInvokeAction({ action() }, expanded, caseIndex)
