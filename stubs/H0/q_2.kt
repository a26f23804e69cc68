// Stand-in for Compose ui-graphics' ColorKt under its minified name H0.q_2: `b(alpha, color)` is the
// inlined Color.copy(alpha = alpha); the field `b` is Color.Black (the material icons' fill); `c` is
// the equality of two packed colours, `a(color, space)` Color.convert; q_2(packed) boxes a packed colour.
package H0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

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

    /** Color.convert(colorSpace) of the packed colour [color], packed. */
    @JvmStatic
    fun a(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

    /** The Color box of a packed colour (Color(value)). */
    operator fun invoke(packed: Long): Color = Color(packed.toULong())
}
