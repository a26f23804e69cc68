// Stand-in for foundation's drawRoundRectBorder block for a simple round rect (all corners alike)
// under the minified name W.p_2 (the real Modifier.border logic): the content, then a filled round
// rect when [fillArea], a round rect clipped to the inside of the stroke when the corner is smaller
// than half the stroke, else the stroked round rect.
package W

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlin.math.max

/** The simple round rect border; offsets, sizes and radii are packed (x/width in the high 32 bits). */
class p_2(
    private val fillArea: Boolean,
    private val brush: Brush,
    private val cornerRadius: Long,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val topLeft: Long,
    private val borderSize: Long,
    private val borderStroke: Stroke
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ContentDrawScope
        scope.drawContent()
        val radius = CornerRadius(high(cornerRadius), low(cornerRadius))
        when {
            fillArea -> scope.drawRoundRect(brush, cornerRadius = radius)
            // Clips with the default Intersect op, keeping the inside; Compose clips with
            // Difference, keeping only the stroke band.
            radius.x < halfStroke -> scope.clipRect(
                strokeWidth,
                strokeWidth,
                scope.size.width - strokeWidth,
                scope.size.height - strokeWidth
            ) {
                drawRoundRect(brush, cornerRadius = radius)
            }
            else -> scope.drawRoundRect(
                brush,
                topLeft = Offset(high(topLeft), low(topLeft)),
                size = Size(high(borderSize), low(borderSize)),
                cornerRadius = CornerRadius(max(0f, radius.x - halfStroke), max(0f, radius.y - halfStroke)),
                style = borderStroke
            )
        }
        return Unit
    }

    private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long): Float = Float.fromBits(packed.toInt())
}
