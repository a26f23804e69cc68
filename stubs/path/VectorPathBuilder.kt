// Stand-in for Compose ui-graphics' vector PathBuilder under the name path.VectorPathBuilder that
// compiled Java builds (app.analytics.screen.VisibilityIconHolder): each command hands on to the real
// builder, whose node list is `nodes`. E6.j_2 is the same builder under its minified member names.
package path

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder; [capacity] presized the node list, which the real builder sizes itself. */
@Suppress("UNUSED_PARAMETER")
open class VectorPathBuilder(capacity: Int) {
    private val builder = PathBuilder()

    /** The path's nodes (the builder's own list, which grows with each command). */
    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }

    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }

    fun lineToRelative(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    fun horizontalLineTo(x: Float) { builder.horizontalLineTo(x) }

    fun verticalLineTo(y: Float) { builder.verticalLineTo(y) }

    fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    }

    fun close() { builder.close() }
}
