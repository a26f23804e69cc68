// Stand-in for the fictional name shapes.ShapeKit: foundation's CircleShape and RoundedCornerShape(dp)
// with the radius in dp as a float.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes called from compiled code. */
object ShapeKit {
    /** CircleShape. */
    val circle: Shape get() = CircleShape

    /** RoundedCornerShape(radius.dp). */
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
