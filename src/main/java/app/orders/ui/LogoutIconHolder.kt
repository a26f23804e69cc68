package app.orders.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The logout icon (AutoMirrored.Filled.Logout), built once by its first user and kept here. */
object LogoutIconHolder {
    /**
     * This is null until the first user builds the icon; later users read it back instead of
     * building it again.
     */
    @JvmField
    var icon: ImageVector? = null
}
