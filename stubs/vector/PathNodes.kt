// Stand-ins for the library copy's path-node classes under the names compiled Java builds them by
// (vector.MoveToNode, LineToNode, RelLineToNode, CloseNode): each holds Compose ui's PathNode, which
// ImageVectorBuilder.addPath takes out of the node list.
package vector

import androidx.compose.ui.graphics.vector.PathNode

/** A path command as Compose's PathNode. */
abstract class NodeOf(@JvmField val node: PathNode)

/** PathNode.MoveTo(x, y). */
class MoveToNode(x: Float, y: Float) : NodeOf(PathNode.MoveTo(x, y))

/** PathNode.LineTo(x, y). */
class LineToNode(x: Float, y: Float) : NodeOf(PathNode.LineTo(x, y))

/** PathNode.RelativeLineTo(dx, dy). */
class RelLineToNode(dx: Float, dy: Float) : NodeOf(PathNode.RelativeLineTo(dx, dy))

/** PathNode.Close. */
object CloseNode {
    @JvmField val instance: PathNode = PathNode.Close
}
