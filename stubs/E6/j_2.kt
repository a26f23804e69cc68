// Stand-in for Compose ui-graphics' vector PathBuilder under its minified name E6.j_2, with its
// minified members: path.VectorPathBuilder (which hands each command on to the real PathBuilder).
package E6

import androidx.compose.ui.graphics.vector.PathNode
import path.VectorPathBuilder

/** PathBuilder; [capacity] is the initial size of the node list, which the real builder sizes itself. */
class j_2(capacity: Int) : VectorPathBuilder(capacity) {
    /** The path's nodes (the builder's own list, which grows with each command). */
    @JvmField
    val H: List<PathNode> = nodes

    /** moveTo. */
    fun b0(x: Float, y: Float) = moveTo(x, y)

    /** lineTo. */
    fun Z(x: Float, y: Float) = lineTo(x, y)

    /** lineToRelative. */
    fun a0(dx: Float, dy: Float) = lineToRelative(dx, dy)

    /** horizontalLineToRelative. */
    fun Y(dx: Float) = horizontalLineToRelative(dx)

    /** verticalLineToRelative. */
    fun l0(dy: Float) = verticalLineToRelative(dy)

    /** curveTo. */
    fun S(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)

    /** curveToRelative. */
    fun T(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    /** close. */
    fun P() = close()
}
