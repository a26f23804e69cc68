package app.sessions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Directions
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the sessions screens take from the theme: Material's filled close icon, and its filled directions icon (app/ui2/ComposableSlot's slots 0-5). */
object MaterialThemeUtils {
    /**
     * Returns the shared Material vector, so each caller sets its own tint and size where it draws
     * the icon.
     */
    fun createCloseIcon(): ImageVector = Icons.Filled.Close
    fun createDirectionsIcon(): ImageVector = Icons.Filled.Directions
}
