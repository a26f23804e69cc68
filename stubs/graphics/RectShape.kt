// Stand-in for the fictional name graphics.RectShape: androidx.compose.ui.graphics' RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShapeKt. */
object RectShape {
    /** RectangleShape. */
    val instance: Shape get() = RectangleShape
}
