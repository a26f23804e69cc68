// Stand-in for the JVM facade classes of material3's Text, Icon, ExtendedFloatingActionButton and
// CircularProgressIndicator (androidx.compose.material3.TextKt, IconKt, FloatingActionButtonKt,
// ProgressIndicatorKt) as compiled code calls them: Kotlin cannot name a facade class, so callers
// import these objects in its place (colors as packed longs, dp as floats, slots as composable
// lambda objects, a `$default` mask).
package app.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** material3's Text in its compiled form; see [Texts.styled]. */
object TextKt {
    /** Text of [text]; a parameter flagged in [defaults] takes its default. */
    @JvmStatic
    fun Text(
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
    ) = Texts.styled(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )
}

/** material3's Icon(imageVector, contentDescription, modifier, tint) in its compiled form. */
object IconKt {
    /** Draws [imageVector]; a parameter flagged in [defaults] takes its default. */
    @JvmStatic
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        compose(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (defaults.isDefault(2)) Modifier else modifier ?: Modifier,
                tint = if (defaults.isDefault(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }
}

/**
 * material3's ExtendedFloatingActionButton(text, icon, onClick, modifier, expanded, shape,
 * containerColor, contentColor, elevation, interactionSource) in its compiled form.
 */
object FloatingActionButtonKt {
    /** The extended button with [text] and [icon] slots; a parameter flagged in [defaults] takes its default. */
    @JvmStatic
    fun ExtendedFloatingActionButton(
        text: Any,
        icon: Any,
        onClick: Function0<*>,
        modifier: Modifier?,
        expanded: Boolean,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        compose(composer) {
            val container = if (defaults.isDefault(6)) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong())
            ExtendedFloatingActionButton(
                text = slot(text)!!,
                icon = slot(icon)!!,
                onClick = { onClick.invoke() },
                modifier = if (defaults.isDefault(3)) Modifier else modifier ?: Modifier,
                expanded = if (defaults.isDefault(4)) true else expanded,
                shape = if (defaults.isDefault(5)) FloatingActionButtonDefaults.extendedFabShape else shape ?: FloatingActionButtonDefaults.extendedFabShape,
                containerColor = container,
                contentColor = if (defaults.isDefault(7)) contentColorFor(container) else Color(contentColor.toULong()),
                elevation = if (defaults.isDefault(8)) FloatingActionButtonDefaults.elevation() else elevation ?: FloatingActionButtonDefaults.elevation(),
                interactionSource = if (defaults.isDefault(9)) remember { MutableInteractionSource() } else interactionSource ?: remember { MutableInteractionSource() },
            )
        }
    }
}

/** material3's indeterminate CircularProgressIndicator in its compiled form; see [ProgressIndicators.circular]. */
object ProgressIndicatorKt {
    /** The spinning indicator; a parameter flagged in [defaults] takes its default. */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
}
