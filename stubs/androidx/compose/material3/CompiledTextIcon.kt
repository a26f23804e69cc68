// Stand-in for material3's Text and Icon as compiled code calls them with their JVM signature
// (colors and sizes as packed longs, the composer, changed flags and a `$default` mask), for the
// compiled-style files that import androidx.compose.material3.Text/Icon: overloads that hand on to
// the real composables through app.material.TextKt and IconKt.
@file:JvmName("CompiledTextIconKt")
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** Text in its compiled form; see app.material.TextKt. */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = app.material.TextKt.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)

/** Icon(imageVector, contentDescription, modifier, tint) in its compiled form; see app.material.IconKt. */
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, defaults: Int,
) = app.material.IconKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
