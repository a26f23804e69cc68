package app.auth

import androidx.compose.runtime.MutableState

/** Click handler of a password field's visibility toggle (kinds 25 and 26): flips the Boolean [state]. */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The state must hold a Boolean; a null or any other value throws here. [kind] is not
        // read.
        state.value = !(state.value as Boolean)
    }
}
