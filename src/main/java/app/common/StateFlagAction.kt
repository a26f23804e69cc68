package app.common

import androidx.compose.runtime.MutableState

/** Click handler that sets a menu's expanded flag: kind 21 opens the menu, kind 22 closes it. */
class StateFlagAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 21, not only 22, closes the menu.
        state.value = when (kind) {
            21 -> true
            else -> false
        }
    }
}
