// Stand-in for Compose foundation's internal LazyGrid (horizontal) under the name
// app.orders.ui.DateTimeFormats.format that app.orders.ui.ContentContainer calls with its composer: it
// hands on to the public LazyHorizontalGrid with the same rows, state, padding, arrangements, fling and
// content (which computes the row sums itself).
package app.orders.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import grid.ItemContentState
import grid.ListState

object DateTimeFormats {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun format(
        modifier: Modifier, listState: ListState, itemContentState: ItemContentState, padding: PaddingValues,
        reverse: Boolean, fling: FlingBehavior, enabled: Boolean, horizontal: Arrangement.Horizontal,
        vertical: Arrangement.Vertical, content: Function1<*, *>, composer: Composer, changed: Int, changed1: Int,
    ) {
        val grid: @Composable () -> Unit = {
            LazyHorizontalGrid(
                itemContentState.sums.rows, modifier, listState.state, padding, reverse, horizontal, vertical, fling, enabled,
                content = content as LazyGridScope.() -> Unit,
            )
        }
        (grid as (Composer, Int) -> Unit)(composer, 0)
    }
}
