// Stand-in for the fictional graphics.FillBrush: Compose ui-graphics' SolidColor in its compiled form,
// built from a packed Color value so that Java callers can create it.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color(color)). */
open class FillBrush(color: Long) {
    /** The brush. */
    @JvmField
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}
