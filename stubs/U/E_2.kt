// Stand-in for foundation's drawRectBorder block under the minified name U.E_2 (the real
// Modifier.border logic; kind 1): the content, then the rect [brush] draws at [topLeft] in [size]
// with [style]. Offsets and sizes are packed (x/width in the high 32 bits).
package U

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** The rectangle border's draw block. */
class E_2(
    private val brush: Brush,
    private val topLeft: Long,
    private val size: Long,
    private val style: DrawStyle,
    @Suppress("unused") private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ContentDrawScope
        scope.drawContent()
        scope.drawRect(
            brush,
            topLeft = Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            style = style
        )
        return Unit
    }
}
