// Stand-in for an R8 outline under the minified name b5_2: the Boolean value of a MutableState
// (the `state.value as Boolean` read of a `by remember { mutableStateOf(false) }` delegate).
package app.analytics.screen

import androidx.compose.runtime.MutableState

/** Boolean state reads. */
object b5_2 {
    /** The Boolean held by [state]. */
    @JvmStatic
    fun c(state: MutableState<*>): Boolean = state.value as Boolean
}
