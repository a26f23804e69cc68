// material-icons' materialIcon/materialPath pieces under the names the compiled icon copies use:
// app.support.ImageVectorBuilder (hands on to vector.ImageVectorBuilder), FillBrush (graphics.FillBrush)
// and ImageVectorDefaults.defaultType (DefaultFillType as an int).
package app.support

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

typealias FillBrush = graphics.FillBrush

object ImageVectorDefaults {
    val defaultType: Int = vector.PathDefaults.fillType
}

class ImageVectorBuilder(name: String, useTintFlag: Boolean) {
    private val builder = vector.ImageVectorBuilder(name, useTintFlag)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: FillBrush) =
            vector.ImageVectorBuilder.addPath(builder.builder, nodes, fill)
    }
}
