// Stand-in for the fictional drawables.SmallIcons: a material-icons getter that nothing in the tree
// identifies; icon() is a placeholder ImageVector (see icons.placeholderVector).
package drawables

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector

object SmallIcons {
    fun icon(): ImageVector = placeholderVector("drawables.SmallIcons.icon")
}
