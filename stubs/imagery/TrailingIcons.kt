// Stand-in for the fictional imagery.TrailingIcons: the trailing (delete) icon, app.glyphs.TrailingIcons.
package imagery

import androidx.compose.ui.graphics.vector.ImageVector

object TrailingIcons {
    fun icon(): ImageVector = app.glyphs.TrailingIcons.vector()
}
