// Stand-in for Compose ui-graphics' ColorKt under its minified name H0.q_2: `b` is the inlined
// Color.copy(alpha = alpha).
package H0

import androidx.compose.ui.graphics.Color

/** ColorKt. */
object q_2 {
    /** [color] with [alpha]. */
    @JvmStatic
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
