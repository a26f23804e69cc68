// Stand-in for the minified L0.d_2: material-icons' icon builder, an ImageVector.Builder of the
// material icon size (24 by 24), with materialPath as `a` and build as `b`.
package L0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The builder of the icon [name]. */
class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = autoMirror,
    )

    /** build. */
    fun b(): ImageVector = builder.build()

    companion object {
        /** materialPath: adds [nodes] filled with [fill] (non-zero fill rule). */
        @JvmStatic
        fun a(icon: d_2, nodes: List<PathNode>, fill: Brush) {
            icon.builder.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = fill)
        }
    }
}
