package app.analytics.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The password fields' visibility toggle icons (register ThemeLambda kinds 0 and 2). As in the
 * app's other password fields (RegisterContent, SignInContentLambda) the icon shows the action a
 * tap takes: VisibilityOff while the password shows, Visibility while it is hidden.
 */

/** The icon while the password shows. */
object VisibilityIconHolder {
    val visibilityIcon: ImageVector get() = Icons.Filled.VisibilityOff
}

/** The icon while the password is hidden. */
object ClearIconHolder {
    val clearIcon: ImageVector get() = Icons.Filled.Visibility
}
