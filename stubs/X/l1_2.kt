// Stand-in for foundation's merged selection-handle draw lambda under the minified name X.l1_2: the
// onDrawWithContent body of a handle; kind 2 is the text cursor's handle (the content, then the
// handle image turned 45° about its corner and shifted by the radius, tinted with the filter).
package X

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

class l1_2(
    private val radius: Float,
    private val image: ImageBitmap,
    private val colorFilter: ColorFilter,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        when (kind) {
            2 -> draw.translate(left = radius) {
                rotate(degrees = 45f, pivot = Offset.Zero) {
                    drawImage(image, colorFilter = colorFilter)
                }
            }
            else -> draw.drawImage(image, colorFilter = colorFilter)
        }
        return Unit
    }
}
