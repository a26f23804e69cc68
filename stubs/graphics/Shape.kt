// Compose ui-graphics' Shape in compiled form (Size as its packed long) and its Outline /
// Outline.Rectangle under the library copy's names.
package graphics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias Outline = androidx.compose.ui.graphics.Outline
typealias RectangleOutline = androidx.compose.ui.graphics.Outline.Rectangle

interface Shape {
    fun createDataSource(j: Long, l: LayoutDirection, l2: Density): Outline
}
