package app.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon before an "add" button's label: Material's filled Add. */
object AppendedIcon {
    /**
     * JvmStatic lets Java callers write AppendedIcon.vector() without going through INSTANCE.
     */
    @JvmStatic
    fun vector(): ImageVector = Icons.Filled.Add
}
