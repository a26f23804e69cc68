// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation, the masking of secret
// text fields.
package app.input

/** Shows each character as a bullet. */
typealias MaskedInput = androidx.compose.ui.text.input.PasswordVisualTransformation
