// Stand-in for the fictional name glyphs.CheckIcon: material-icons' Icons.Filled.Check.
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The check mark icon. */
object CheckIcon {
    /** Icons.Filled.Check. */
    fun vector(): ImageVector = Icons.Filled.Check
}
