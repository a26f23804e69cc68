// Stand-in for Compose ui-graphics' BlendModeColorFilter(color, blendMode, nativeColorFilter)
// constructor under the minified name H0.j_2 (the real constructor is internal): the Compose colour
// filter that tints with the packed [color] in blend mode number [blendMode]; the Android filter
// [native] is the platform form of the same filter.
package H0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * native is ignored, and modes above 17 become SrcIn.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun j_2(color: Long, blendMode: Int, native: android.graphics.ColorFilter?): ColorFilter {
    val mode = when (blendMode) {
        0 -> BlendMode.Clear; 1 -> BlendMode.Src; 2 -> BlendMode.Dst; 3 -> BlendMode.SrcOver
        4 -> BlendMode.DstOver; 6 -> BlendMode.DstIn; 7 -> BlendMode.SrcOut; 8 -> BlendMode.DstOut
        9 -> BlendMode.SrcAtop; 10 -> BlendMode.DstAtop; 11 -> BlendMode.Xor; 12 -> BlendMode.Plus
        13 -> BlendMode.Modulate; 14 -> BlendMode.Screen; 15 -> BlendMode.Overlay
        16 -> BlendMode.Darken; 17 -> BlendMode.Lighten
        else -> BlendMode.SrcIn
    }
    return ColorFilter.tint(Color(color.toULong()), mode)
}
