// Stand-in for the fictional components.CompactIcons: a material-icons getter that nothing in the tree
// identifies; icon() is a placeholder ImageVector (see icons.placeholderVector).
package components

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector

object CompactIcons {
    fun icon(): ImageVector = placeholderVector("components.CompactIcons.icon")
}
