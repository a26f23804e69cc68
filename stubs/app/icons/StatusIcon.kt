// Stand-in for the fictional name app.icons.StatusIcon: material-icons' Icons.Filled.Close, the
// icon of the tag editor's close button.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The close (×) icon. */
object StatusIcon {
    /** Icons.Filled.Close. */
    fun vector(): ImageVector = Icons.Filled.Close
}
