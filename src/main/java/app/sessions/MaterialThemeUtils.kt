package app.sessions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the sessions screens take from the theme: Material's filled close icon. */
object MaterialThemeUtils {
    fun createCloseIcon(): ImageVector = Icons.Filled.Close
}
