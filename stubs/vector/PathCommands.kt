// Compose ui's PathNode commands under the library copy's names; Close.instance is PathNode.Close.
package vector

import androidx.compose.ui.graphics.vector.PathNode

object Close {
    @JvmField val instance: PathNode = PathNode.Close
}
typealias CurveTo = PathNode.CurveTo
typealias RelativeCurveTo = PathNode.RelativeCurveTo
typealias HorizontalTo = PathNode.HorizontalTo
typealias RelativeHorizontalTo = PathNode.RelativeHorizontalTo
typealias VerticalTo = PathNode.VerticalTo
typealias RelativeVerticalTo = PathNode.RelativeVerticalTo
typealias LineTo = PathNode.LineTo
typealias RelativeLineTo = PathNode.RelativeLineTo
typealias MoveTo = PathNode.MoveTo
typealias QuadTo = PathNode.QuadTo
typealias RelativeQuadTo = PathNode.RelativeQuadTo
