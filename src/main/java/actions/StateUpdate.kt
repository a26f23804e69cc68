package actions

import androidx.compose.runtime.MutableState

/** Click handler that raises the dialog flag [state]; kind 14 is the new-booking button. */
class StateUpdate(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * The cast is unchecked, so [state] must hold a Boolean or its readers fail later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (state as MutableState<Boolean>).value = true
        }
    }
}
