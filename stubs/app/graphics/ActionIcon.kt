// Stand-in for the fictional name app.graphics.ActionIcon: material-icons' Icons.Filled.MoreVert, the
// icon of an overflow action.
package app.graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/** The overflow (⋮) icon. */
object ActionIcon {
    /** Icons.Filled.MoreVert. */
    fun vector(): ImageVector = Icons.Filled.MoreVert
}
