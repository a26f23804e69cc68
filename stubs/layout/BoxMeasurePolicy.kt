// Stand-in for foundation-layout's file-private Box pieces (Box.kt): the BoxMeasurePolicy class as
// the placement lambda of app.ui2.CardFieldCallback (kind 2) reads it, and placeInBox, which places
// one child inside the box.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A Box's measure policy: the alignment its children are placed by. */
class BoxMeasurePolicy(val alignment: Alignment)

/**
 * Places [placeable] at [alignment] inside a box of [boxWidth] × [boxHeight]. The library first
 * looks for an alignment of the child's own (Modifier.align, held in a library-internal parent
 * data node); here the box's alignment is used for every child.
 */
@Suppress("UNUSED_PARAMETER")
fun Placeable.PlacementScope.placeInBox(
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment,
) {
    val position = alignment.align(
        IntSize(placeable.width, placeable.height),
        IntSize(boxWidth, boxHeight),
        layoutDirection,
    )
    placeable.place(position)
}
