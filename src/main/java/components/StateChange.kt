package components

import androidx.compose.runtime.MutableState

/** Click handler of a dialog's text button that lowers the dialog flag [state] (kind 24). */
class StateChange(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (state as MutableState<Boolean>).value = false
        }
    }
}
