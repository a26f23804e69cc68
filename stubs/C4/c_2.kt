// Stand-in for the minified material-icons getter C4.c_2 (which icon nothing in the tree says):
// b is a placeholder ImageVector (one filled circle).
package C4

import androidx.compose.ui.graphics.vector.ImageVector
import icons.placeholderVector

object c_2 {
    @JvmStatic
    fun b(): ImageVector = placeholderVector("C4.c_2.b")
}
