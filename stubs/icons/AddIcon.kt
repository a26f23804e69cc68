// Stand-in for the fictional name icons.AddIcon: material-icons' Icons.Filled.Add.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The plus icon. */
object AddIcon {
    /** Icons.Filled.Add. */
    fun vector(): ImageVector = Icons.Filled.Add
}
