package app.menu2

import androidx.compose.runtime.MutableState

/** A toggle button's click: flips [state] (the dish form's "more" section, kind 21). */
class LanguageLambda(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Flips on every click; kind does not change the effect.
        state.value = !state.value
    }
}
