// Placeholder art for minified material icon getters that nothing in the tree identifies: one
// filled circle on the 24 by 24 icon grid, built with Compose's ImageVector.Builder.
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** A 24dp icon named [name] that draws one filled circle (cached per name). */
fun placeholderVector(name: String): ImageVector = cache.getOrPut(name) {
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 4f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
            close()
        }
        .build()
}

private val cache = HashMap<String, ImageVector>()
