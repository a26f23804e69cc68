// Stand-in for Compose ui-graphics' ColorKt under its minified name H0.q_2: `b(alpha, color)` is the
// inlined Color.copy(alpha = alpha); the field `b` is Color.Black (the material icons' fill); `c` is
// the equality of two packed colours.
package H0

import androidx.compose.ui.graphics.Color

/** ColorKt. */
object q_2 {
    /** Color.Black. */
    val b: Color = Color.Black

    /** [color] with [alpha]. */
    @JvmStatic
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** Whether the packed colours [first] and [second] are equal (Color.equals-impl0). */
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = first == second
}
