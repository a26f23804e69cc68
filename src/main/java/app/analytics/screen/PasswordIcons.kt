package app.analytics.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The password fields' visibility toggle icons (register ThemeLambda kinds 0 and 2): while the
 * password shows, VisibilityIconHolder's Filled.Visibility (VisibilityIconHolder.java); while it is
 * hidden, VisibilityOff.
 */

/** The icon while the password is hidden. */
object ClearIconHolder {
    val clearIcon: ImageVector get() = Icons.Filled.VisibilityOff
}
