package app.salon

import app.menu.FormField
import app.state.StateMap

/** Change handler of a setup form field (kind 9): stores the new text in [values] under the field's key. */
class MapUpdate(private val values: StateMap, private val kind: Int, private val field: FormField) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every kind writes the value. A value that is not a String throws ClassCastException.
        when (kind) {
            else -> values[field.key] = value as String
        }
    }
}
