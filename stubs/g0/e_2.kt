// Stand-in for foundation's RoundedCornerShapeKt under its minified name g0.e_2: the field a is
// CircleShape.
package g0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object e_2 {
    /** CircleShape. */
    @JvmField val a: Shape = CircleShape
}
