package app.items

import androidx.compose.runtime.Composable

/**
 * What a plain lazy list does with its rows ([app.menu2.LazyListItemLambda]): here only drawing the
 * row of one item, which the list hands on to.
 */
interface ItemActions {
    /**
     * Called in composition with the item of the row being drawn.
     */
    @Composable
    fun Item(item: Any?)
}
