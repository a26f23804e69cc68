// Compose foundation-layout's PaddingValues(start, top, end, bottom) (in dp) as a layout.Spacing, the
// default content padding of app.orders.ui.ContentContainer's lazy grid.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp). */
class SpacingValues(start: Float, top: Float, end: Float, bottom: Float) :
    Spacing, PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
