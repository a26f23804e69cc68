package app.analytics.screen

import androidx.compose.runtime.MutableState

/** Sets a check box or flag state to [checked]. */
fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}
