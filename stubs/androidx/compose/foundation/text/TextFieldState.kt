// Shape-only stand-in for Compose foundation's LegacyTextFieldState (internal to the library) under the
// name app.ui2.ActionLambda imports, androidx.compose.foundation.text.TextFieldState: whether the field
// has focus and its keyboard controller, as CoreTextField's tap-to-focus block (ActionLambda kind 4)
// reads them. Nothing in the app makes one.
package androidx.compose.foundation.text

import androidx.compose.ui.platform.SoftwareKeyboardController

class TextFieldState(val hasFocus: Boolean, val keyboardController: SoftwareKeyboardController?)
