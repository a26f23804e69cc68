// Stand-in for the fictional name app.glyphs.TrailingIcons: material-icons' Icons.Filled.Delete, the
// icon of the tag editor's delete button.
package app.glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The delete (bin) icon. */
object TrailingIcons {
    /** Icons.Filled.Delete. */
    fun vector(): ImageVector = Icons.Filled.Delete
}
