// Stand-in for material3's horizontal content padding beside a row slot's leading and trailing
// content (16.dp in the list-item and app-bar layouts, an internal constant of the library).
package app.material

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Paddings of row slots. */
object ContentPaddings {
    /** Padding between a slot and its leading or trailing content. */
    val horizontal: Dp = 16.dp
}
