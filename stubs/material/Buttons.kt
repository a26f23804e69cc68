// Stand-in for the fictional name material.Buttons that compiled code in app.tags calls: material3's
// IconButton, OutlinedButton, TextButton and HorizontalDivider in their compiled form (a `$default`
// mask, the content as a composable lambda object); the first, third and fourth hand on to n0.O1_2.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.material.compose
import app.material.isDefault
import app.material.rowSlot

/** Buttons and dividers called from compiled code. */
object Buttons {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = n0.O1_2.i(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** The OutlinedButton; a parameter flagged in [defaults] takes its default. */
    @Suppress("UNUSED_PARAMETER")
    fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: ComposableLambda, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        // Unlike compiled Compose code, changed is unused; only bits 2 and 6 of defaults are read,
        // and other parameters take their defaults when null.
        val isEnabled = if (defaults.isDefault(2)) true else enabled
        compose(composer) {
            OutlinedButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = isEnabled,
                shape = shape ?: ButtonDefaults.outlinedShape,
                colors = colors ?: ButtonDefaults.outlinedButtonColors(),
                elevation = elevation,
                border = if (defaults.isDefault(6)) ButtonDefaults.outlinedButtonBorder(isEnabled) else border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                interactionSource = interactionSource,
                content = rowSlot(content),
            )
        }
    }

    /** The TextButton; see [n0.O1_2.p]. */
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: ComposableLambda, composer: Composer, changed: Int,
        defaults: Int,
    ) = n0.O1_2.p(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults,
    )

    /** HorizontalDivider(modifier, thickness, color); see [n0.O1_2.h]. */
    fun divider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
        n0.O1_2.h(modifier, thickness, color, composer, changed, defaults)
}
