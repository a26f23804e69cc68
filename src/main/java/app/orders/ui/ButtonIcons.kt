package app.orders.ui

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon that compiled button content draws beside a label: the dropdown arrow of a
 * field that opens a list ([expandIcon]).
 */
object ButtonIcons {
    /** The dropdown arrow. */
    @JvmStatic
    fun icon(): ImageVector = expandIcon()

    /** The same icon, under the name app.ui's button content calls. */
    @JvmStatic
    fun vector(): ImageVector = expandIcon()
}
