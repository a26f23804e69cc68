// Stand-in for androidx.compose.ui.text.input.VisualTransformation.None as compiled Compose code
// reads it.
package app.input

import androidx.compose.ui.text.input.VisualTransformation

/** Visual transformations of text fields. */
object InputMasks {
    /** VisualTransformation.None: the text is shown as typed. */
    val plain: VisualTransformation get() = VisualTransformation.None
}
