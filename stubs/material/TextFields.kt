// Stand-in for the fictional name material.TextFields: material3's OutlinedTextField(value: String,
// ...) in its compiled form, handed on to app.material.TextFields.outlined.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.remote.ComposableLambda

/** Text fields called from compiled code. */
object TextFields {
    /** OutlinedTextField in compiled form; see [app.material.TextFields.outlined]. */
    fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: ComposableLambda?, placeholder: ComposableLambda?,
        leadingIcon: ComposableLambda?, trailingIcon: ComposableLambda?, prefix: ComposableLambda?,
        suffix: ComposableLambda?, supportingText: ComposableLambda?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = app.material.TextFields.outlined(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer,
        changed, changed1, changed2, defaults,
    )
}
