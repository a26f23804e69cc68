// Stand-ins for Compose text input: TextFieldValue (served), an IME action and IME options.
package input

typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue

class ImeAction(@JvmField val value: Int)

class ImeOptions(@JvmField val imeAction: Int)
