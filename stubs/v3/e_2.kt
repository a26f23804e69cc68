// Stand-in for the minified material-icons getter v3.e_2 (which icon nothing in the tree says):
// a is a placeholder ImageVector (one filled circle).
package v3

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector

object e_2 {
    @JvmStatic
    fun a(): ImageVector = placeholderVector("v3.e_2.a")
}
