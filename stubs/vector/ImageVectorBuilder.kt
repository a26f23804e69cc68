// Stand-in for the fictional vector.ImageVectorBuilder: Compose ui's ImageVector.Builder set up the way
// material-icons' materialIcon does (24 dp square, 24 x 24 viewport), with addPath in its compiled
// static form so that Java callers reach it.
package vector

import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import graphics.FillBrush

/** ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror). */
open class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = autoMirror,
    )

    /** Builds the vector from the paths added so far. */
    fun build(): ImageVector = builder.build()

    companion object {
        /**
         * builder.addPath(nodes, DefaultFillType, fill = fill): a filled path without stroke; the
         * nodes are PathNodes or the NodeOf stand-ins that hold one.
         */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: FillBrush) {
            val pathData = nodes.map { it as? PathNode ?: (it as NodeOf).node }
            builder.builder.addPath(pathData = pathData, pathFillType = DefaultFillType, fill = fill.brush)
        }
    }
}
