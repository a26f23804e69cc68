// Compose's getAndroidTypefaceStyle under a renamed name: bold from weight 600 up, italic for style 1.
package styles

import android.graphics.Typeface
import text.Weight

object TypefaceStyles {
    @JvmStatic
    fun styleOf(weight: Weight, style: Int): Int {
        val bold = weight.value >= 600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
