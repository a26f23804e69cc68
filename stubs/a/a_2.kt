// Stand-in for the minified material-icons getter a.a_2 (which icon nothing in the tree says):
// a is a placeholder ImageVector (one filled circle).
package a

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector

object a_2 {
    @JvmStatic
    fun a(): ImageVector = placeholderVector("a.a_2.a")
}
