// Stand-in for material3's Button(onClick, modifier, enabled, shape, colors, elevation, border,
// contentPadding, interactionSource, content) in its compiled form (a `$default` mask, the content
// as a composable lambda object).
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.remote.ComposableLambda

/** Buttons called from compiled code. */
object Buttons {
    /** The filled button; a parameter flagged in [defaults] takes its default. */
    fun button(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Unlike the library's compiled Button, which reads every `$default` bit, only bits 2 and
        // 5 are read here. The other parameters take their defaults only when passed null, and
        // `changed` is ignored.
        compose(composer) {
            Button(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults.isDefault(2)) true else enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = if (defaults.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                interactionSource = interactionSource,
                content = rowSlot(content),
            )
        }
    }

    /** The text button; a parameter flagged in [defaults] takes its default. */
    fun textButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Likewise only bit 2 of `defaults` is read here, and other defaults come only from null
        // arguments.
        compose(composer) {
            TextButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults.isDefault(2)) true else enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors ?: ButtonDefaults.textButtonColors(),
                elevation = elevation,
                border = border,
                contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
                interactionSource = interactionSource,
                content = rowSlot(content),
            )
        }
    }
}
