// Stand-in for compose-ui's Android-only androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
// (absent from ui-desktop): the View.DragShadowBuilder of a Compose drag, sized to the decoration.
// The decoration itself is drawn with Compose's Android canvas, which the desktop artifacts lack, so
// the shadow stays blank here.
package androidx.compose.ui.draganddrop

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

/** The drag shadow of [decorationSize] that [drawDragDecoration] would paint. */
class ComposeDragShadowBuilder(
    private val density: Density,
    private val decorationSize: Size,
    private val drawDragDecoration: DrawScope.() -> Unit,
) : View.DragShadowBuilder() {
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        outShadowSize.set(ceil(decorationSize.width).toInt(), ceil(decorationSize.height).toInt())
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    /**
     * Never calls drawDragDecoration, which the real builder paints onto the canvas.
     */
    override fun onDrawShadow(canvas: Canvas) {
    }
}
