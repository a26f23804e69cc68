package app.analytics.screen

import androidx.compose.runtime.MutableState

/** QrScanScreens.kt's members as compiled callers (app.tags.ToggleFlagLambda) name the file class. */
object QrScanScreens {
    /** [setStateValue] for a nullable flag holder. */
    @Suppress("UNCHECKED_CAST")
    fun setFlag(state: MutableState<Boolean?>, value: Boolean) = setStateValue(state as MutableState<Boolean>, value)
}
