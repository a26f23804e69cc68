package app.analytics.screen

import androidx.compose.runtime.MutableState

/** Sets a check box or flag state to [checked]. */
fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
    // Readers of [state] recompose when the value changes.
    state.value = checked
}

/** Whether a flag state is on: [ItemComposables.isChecked] under the top-level name callers import. */
fun isChecked(state: androidx.compose.runtime.State<Boolean>): Boolean = ItemComposables.isChecked(state)
