// Stand-in for the minified material3 OutlinedTextFieldKt (n0.F3_2): `b` is the compiled
// OutlinedTextField(value: String, ...), handed to app.material.TextFields.outlined.
package n0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.material.TextFields
import app.remote.ComposableLambda

/** OutlinedTextFieldKt. */
object F3_2 {
    /** OutlinedTextField in compiled form; see [TextFields.outlined]. */
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: ComposableLambda?, placeholder: ComposableLambda?,
        leadingIcon: ComposableLambda?, trailingIcon: ComposableLambda?, prefix: ComposableLambda?,
        suffix: ComposableLambda?, supportingText: ComposableLambda?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = TextFields.outlined(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer,
        changed, changed1, changed2, defaults,
    )
}
