// Stand-in for the fictional name material.TextKit that compiled code in app.tags calls: material3's
// Text in its compiled form (`text`), handed on to material.Texts; the color comes packed or as a
// Color value.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** Text called from compiled code. */
object TextKit {
    /** Text with a packed [color]; see [Texts.text]. */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** The same Text with a [Color] value for [color]. */
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = text(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
        changed, changed1, defaults,
    )
}
