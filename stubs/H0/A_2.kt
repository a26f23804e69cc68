// Stand-in for Compose ui-graphics' AndroidColorFilter/ColorKt helpers under the minified name
// H0.A_2: c = Color(argb: Long), w = Color.toArgb() of a packed colour, y = BlendMode.toPorterDuffMode(),
// m = CompositingStrategy equality, a = Color(x, y, z, alpha, colorSpace), g = Path(); the field a is
// RectangleShape (RectangleShapeKt, merged into this class).
package H0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object A_2 {
    /** RectangleShape. */
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** The packed colour [color] as an ARGB int. */
    @JvmStatic fun w(color: Long): Int = Color(color.toULong()).toArgb()

    /** The PorterDuff mode of Compose blend mode number [blendMode]. */
    @JvmStatic fun y(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        3 -> PorterDuff.Mode.SRC_OVER
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        13 -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_OVER
    }

    /** The android.graphics.BlendMode of Compose blend mode number [blendMode] (API 29+). */
    internal fun androidBlendMode(blendMode: Int): android.graphics.BlendMode = when (blendMode) {
        0 -> android.graphics.BlendMode.CLEAR
        1 -> android.graphics.BlendMode.SRC
        2 -> android.graphics.BlendMode.DST
        3 -> android.graphics.BlendMode.SRC_OVER
        4 -> android.graphics.BlendMode.DST_OVER
        5 -> android.graphics.BlendMode.SRC_IN
        6 -> android.graphics.BlendMode.DST_IN
        7 -> android.graphics.BlendMode.SRC_OUT
        8 -> android.graphics.BlendMode.DST_OUT
        9 -> android.graphics.BlendMode.SRC_ATOP
        10 -> android.graphics.BlendMode.DST_ATOP
        11 -> android.graphics.BlendMode.XOR
        12 -> android.graphics.BlendMode.PLUS
        13 -> android.graphics.BlendMode.MODULATE
        14 -> android.graphics.BlendMode.SCREEN
        15 -> android.graphics.BlendMode.OVERLAY
        16 -> android.graphics.BlendMode.DARKEN
        // Modes above 17 fall to SRC_OVER here; Compose maps them to their own modes.
        17 -> android.graphics.BlendMode.LIGHTEN
        else -> android.graphics.BlendMode.SRC_OVER
    }

    /** Color(argb): the packed colour of a 32-bit ARGB value held in a Long. */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()

    /** Whether the compositing strategies [first] and [second] are equal (equals-impl0). */
    @JvmStatic fun m(first: Int, second: Int): Boolean = first == second

    /** Color(x, y, z, alpha, colorSpace), packed. */
    @JvmStatic fun a(x: Float, y: Float, z: Float, alpha: Float, colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): Long =
        Color(x, y, z, alpha, colorSpace).value.toLong()

    /** Path(): a new empty path. */
    @JvmStatic fun g(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
}
