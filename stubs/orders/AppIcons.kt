// Stand-in for the fictional orders.AppIcons: a material-icons getter that nothing in the tree
// identifies; icon() is a placeholder ImageVector (one filled circle).
package orders

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector

object AppIcons {
    @JvmStatic
    fun icon(): ImageVector = placeholderVector("orders.AppIcons.icon")
}
