// Compose ui's PathBuilder methods (moveTo, lineTo ... close, nodes) under the R8 names the compiled icon copy
// in this package calls them by on app.work.impl.PathBuilder (kind 10, the path command list).
package app.analytics.screen

import androidx.compose.ui.graphics.vector.PathNode
import app.work.impl.PathBuilder

@Suppress("UNCHECKED_CAST")
internal val PathBuilder.target: List<PathNode> get() = delegate as List<PathNode>

// Checked against Icons.Filled.VisibilityOff: addRelMoveTo is moveTo, addMoveTo is lineTo.
internal fun PathBuilder.addMoveTo(x: Float, y: Float) = lineTo(x, y)

internal fun PathBuilder.addRelMoveTo(x: Float, y: Float) = moveTo(x, y)

internal fun PathBuilder.addRelLineTo(dx: Float, dy: Float) = lineToRelative(dx, dy)

internal fun PathBuilder.addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
    curveTo(x1, y1, x2, y2, x3, y3)

internal fun PathBuilder.addRelCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

internal fun PathBuilder.closePath() = close()
