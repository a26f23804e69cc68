// Stand-in for the minified material-icons getter g7.x4_2 (which icon nothing in the tree says):
// a is a placeholder ImageVector (one filled circle).
package g7

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector

object x4_2 {
    @JvmStatic
    fun a(): ImageVector = placeholderVector("g7.x4_2.a")
}
