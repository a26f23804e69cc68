// Stand-in for the fictional graphics.Brushes: the fill colour material-icons' materialPath gives
// SolidColor, Color.Black, as the packed Long that compiled code passes around.
package graphics

import androidx.compose.ui.graphics.Color

/** Brush colours. */
object Brushes {
    /** Color.Black, the default icon fill. */
    @JvmField
    val defaultFill: Long = Color.Black.value.toLong()
}
