package app.menu2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.items.ItemActions

/** The item content of a plain lazy list: the row of `list[index]`, drawn by [actions]. */
fun LazyListItemLambda(list: List<Any?>, actions: ItemActions): @Composable LazyItemScope.(Int) -> Unit = { index ->
    actions.Item(list[index])
}
