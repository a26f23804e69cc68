// Stand-in for the fictional name app.orders.ui.ButtonIcons: material-icons' Icons.Filled.Edit, the
// icon before an "edit" button label.
package app.orders.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** The edit (pencil) icon. */
object ButtonIcons {
    /** Icons.Filled.Edit. */
    fun icon(): ImageVector = Icons.Filled.Edit
}
