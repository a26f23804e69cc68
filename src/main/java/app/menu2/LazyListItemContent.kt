/*
 * Renders one row of a lazy list of cart items: given an index, it draws that item as a labelled
 * row, and picking the row stores it as the selection and collapses the list.
 */
package app.menu2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.analytics.screen.LabelScreens
import app.menu.CartItem

class LazyListItemContent(
    private val items: List<CartItem>,
    private val label: String,
    private val selectedState: MutableState<CartItem?>,
    private val expandedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val item = items[index]

        val onSelect = { tag: CartItem ->
            selectedState.value = tag
            expandedState.value = false
        }

        LabelScreens.LabelRow(
            item = item,
            label = label,
            onSelect = onSelect
        )
    }
}
