// Stand-in for material3's Text(text: String, modifier, color, fontSize, fontStyle, fontWeight,
// fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
// minLines, onTextLayout, style) in its compiled form (colors and text units as packed longs, the
// overflow as its int, a `$default` mask).
package app.material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Texts called from compiled code. */
object Texts {
    /** Text with a packed [color]; a parameter flagged in [defaults] takes its default. */
    @Suppress("UNCHECKED_CAST")
    fun styled(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        compose(composer) {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (defaults.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (defaults.isDefault(12)) true else softWrap,
                maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (defaults.isDefault(14)) 1 else minLines,
                onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)?,
                style = style ?: LocalTextStyle.current,
            )
        }
    }

    /** The same Text with a [Color] value for [color]. */
    fun styled(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = styled(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** A TextUnit from its packed form: unit type in bits 32-39 (1 sp, 2 em), the value's float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
