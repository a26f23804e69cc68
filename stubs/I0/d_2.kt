// Stand-in for Compose ui-graphics' ColorSpaces under its minified name I0.d_2: `t` is Oklab.
package I0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** ColorSpaces. */
object d_2 {
    /** ColorSpaces.Oklab. */
    @JvmField
    val t: ColorSpace = ColorSpaces.Oklab
}
