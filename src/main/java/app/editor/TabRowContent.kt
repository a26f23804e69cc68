package app.editor

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/**
 * The tabs of a tab row (compiled style): one text tab per label, selected when its index is the
 * [selected] state's value, and a click selects it. [kind] 1 is the text-tab form the dish editor
 * uses.
 */
class TabRowContent(
    private val labels: List<*>,
    private val selected: MutableIntState,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller reports no changed input and the composer allows skipping, the group is
        // skipped and the tabs are not composed again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val tabs: @Composable () -> Unit = {
            labels.forEachIndexed { index, label ->
                Tab(
                    selected = selected.intValue == index,
                    onClick = { selected.intValue = index },
                    text = { Text(label.toString()) },
                )
            }
        }
        // The composable lambda is called in its compiled form, with this composer and no changed
        // flags.
        @Suppress("UNCHECKED_CAST")
        (tabs as (Composer, Int) -> Unit)(composer, 0)
    }
}
