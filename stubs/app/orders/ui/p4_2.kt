// Stand-in for the minified material-icons getter app.orders.ui.p4_2 (which icon nothing in the tree
// says): a is a placeholder ImageVector (one filled circle).
package app.orders.ui

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector

object p4_2 {
    @JvmStatic
    fun a(): ImageVector = placeholderVector("app.orders.ui.p4_2.a")
}
