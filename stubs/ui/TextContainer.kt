// Stand-in for the fictional name ui.TextContainer: material3's Text in its compiled form, handed on
// to app.material.TextKt.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.material.TextKt

/** TextKt. */
object TextContainer {
    /** Text with a packed [color]; a parameter flagged in [defaults] takes its default. */
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = TextKt.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
