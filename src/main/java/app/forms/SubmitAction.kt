package app.forms

import androidx.compose.runtime.MutableState
import app.material.PickerState

/**
 * Confirm handler of a dialog. Kind 8 hands [target], a two-argument submit callback, the values of
 * [first] (the name, trimmed) and [second]; kind 17 stores the date chosen in [target], a
 * [PickerState], into [first] and hides the dialog by clearing [second].
 */
class SubmitAction(
    private val target: Any?,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 8 takes the date branch.
        when (kind) {
            // Only the name is trimmed; second's value goes on as it is, and a non-String first
            // throws.
            8 -> (target as (Any?, Any?) -> Any?)((first.value as String).trim(), second.value)
            else -> {
                (first as MutableState<Any?>).value = (target as PickerState).selectedMillis()
                (second as MutableState<Any?>).value = false
            }
        }
    }
}
