// Stand-in for the minified L0.B_2: the vector defaults, `a` the default fill type (non-zero).
package L0

import androidx.compose.ui.graphics.PathFillType

/** VectorKt. */
object B_2 {
    /** DefaultFillType. */
    val a: PathFillType = PathFillType.NonZero
}
