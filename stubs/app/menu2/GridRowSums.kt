// Stand-in for the lazy grid's row-sums calculation (rememberRowHeightSums' lambda, a merged lambda
// class, kind 9) under the name app.menu2.ModePickerContent that app.orders.ui.ContentContainer builds:
// it keeps the rows (GridCells), the vertical arrangement and the content padding they are laid out with.
package app.menu2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells

class ModePickerContent(
    @JvmField val padding: PaddingValues,
    @JvmField val rows: GridCells,
    @JvmField val vertical: Arrangement.Vertical,
    @Suppress("UNUSED_PARAMETER") kind: Int,
)
