package app.state

import androidx.compose.runtime.MutableState

/**
 * Click handlers of the salon schedule's top bar (app.ui.MenuBarContent), as in ScheduleUi: kind 11
 * opens the specialists dialog, 12 opens the overflow menu, 13 (its dismiss request) closes it.
 */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds 11 and 12 set the flag true and 13 sets it false; any other kind also sets it
        // true.
        state.value = kind != 13
    }
}
