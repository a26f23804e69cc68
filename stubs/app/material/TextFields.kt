// Stand-in for material3's OutlinedTextField(value: String, onValueChange, modifier, enabled,
// readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
// isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// interactionSource, shape, colors) in its compiled form (a `$default` mask, slots as composable
// lambda objects).
package app.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.remote.ComposableLambda

/** Text fields called from compiled code. */
object TextFields {
    /** The outlined text field; a parameter flagged in [defaults] takes its default. */
    @Suppress("UNCHECKED_CAST")
    fun outlined(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: ComposableLambda?,
        placeholder: ComposableLambda?,
        leadingIcon: ComposableLambda?,
        trailingIcon: ComposableLambda?,
        prefix: ComposableLambda?,
        suffix: ComposableLambda?,
        supportingText: ComposableLambda?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        val onChange = onValueChange as (String) -> Unit
        val isSingleLine = if (defaults.isDefault(17)) false else singleLine
        // Unlike the library's compiled OutlinedTextField, only mask bits 3, 4, 13, 17, 18 and 19
        // are read here. The other parameters take their defaults only when passed null, and all
        // three `changed` masks are ignored, with the field composed under a changed mask of 0.
        compose(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = onChange,
                modifier = modifier ?: Modifier,
                enabled = if (defaults.isDefault(3)) true else enabled,
                readOnly = if (defaults.isDefault(4)) false else readOnly,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = slot(label),
                placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                prefix = slot(prefix),
                suffix = slot(suffix),
                supportingText = slot(supportingText),
                isError = if (defaults.isDefault(13)) false else isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = isSingleLine,
                maxLines = if (defaults.isDefault(18)) (if (isSingleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (defaults.isDefault(19)) 1 else minLines,
                interactionSource = interactionSource,
                shape = shape ?: OutlinedTextFieldDefaults.shape,
                colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
    }
}
