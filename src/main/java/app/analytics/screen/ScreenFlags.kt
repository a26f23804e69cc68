package app.analytics.screen

import androidx.compose.runtime.MutableState

/** Reads the device settings' switch states. */
object ScreenFlags {
    /** Whether the switch held in [state] (a Boolean, such as "keep screen on") is on. */
    fun isSet(state: MutableState<*>): Boolean = state.value as Boolean
}
