package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The trailing icon of a specialist row (app.dialogs.SpecialistsDialog): delete. */
object TrailingIcon {
    /**
     * Each call returns Material's filled Delete icon.
     */
    fun get(): ImageVector = Icons.Filled.Delete
}
