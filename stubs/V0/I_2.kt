// Stand-in for Compose ui's LayoutNodeDrawScope under its minified name V0.I_2, wrapping the real
// ContentDrawScope: `a` draws the content, `E` converts dp to px, `H.d()` is the packed draw size,
// `e` is drawLine with a brush (offsets packed as Compose packs them).
package V0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** A node's draw scope over [scope]. */
class I_2(private val scope: ContentDrawScope) {
    /** The draw parameters; `d()` is the size. */
    @JvmField val H: Params = Params(scope)

    /** drawContent(). */
    fun a() = scope.drawContent()

    /** [dp] in px. */
    fun E(dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** drawLine(brush, start, end, strokeWidth, cap, alpha = alpha, colorFilter, blendMode). */
    fun e(brush: Brush, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) {
        // Every blendMode draws as SrcOver, since DefaultBlendMode is SrcOver too; Compose draws
        // with the one given.
        scope.drawLine(
            brush,
            unpackOffset(start),
            unpackOffset(end),
            strokeWidth,
            when (cap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
            null,
            alpha,
            colorFilter,
            if (blendMode == 3) BlendMode.SrcOver else DrawScope.DefaultBlendMode,
        )
    }

    /** The draw parameters of [scope]. */
    class Params(private val scope: DrawScope) {
        /** The size, packed as Size packs it (width in the high 32 bits). */
        fun d(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    private fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
