// Stand-in for material3's TextButton in its compiled form (a `$default` mask, the content as a
// composable lambda object), as app.editor's compiled top bar calls it: hands on to
// app.material.Buttons.textButton.
package app.editor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.material.Buttons

/** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
fun TextButton(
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
) = Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)
