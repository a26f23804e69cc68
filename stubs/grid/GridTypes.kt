// Compose foundation's lazy-grid pieces under the fictional names app.orders.ui.ContentContainer (a
// LazyHorizontalGrid in compiled Java) takes: ListState holds the LazyGridState, ItemContentState the
// remembered row sums (app.menu2.ModePickerContent, which keeps the rows' GridCells), LayoutBlock the
// restart lambda that composes the grid again with the same arguments.
package grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.orders.ui.ContentContainer

/** The grid's LazyGridState. */
class ListState(@JvmField val state: LazyGridState)

/** rememberRowHeightSums' remembered value: the row sums of [sums]. */
class ItemContentState(@JvmField val sums: app.menu2.ModePickerContent)

/** The restart lambda of ContentContainer.layoutContent. */
class LayoutBlock(
    private val rows: ItemProvider, private val modifier: modifier.Modifier, private val listState: ListState,
    private val spacing: layout.Spacing, private val reverse: Boolean, private val horizontal: layout.HorizontalArrangement,
    private val vertical: layout.VerticalArrangement, private val outline: scroll.Outline, private val enabled: Boolean,
    private val content: functions.Function1, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ContentContainer.layoutContent(
        rows, modifier, listState, spacing, reverse, horizontal, vertical, outline, enabled, content, composer,
        updateChangedFlags(changed or 1),
    )
}
