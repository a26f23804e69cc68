package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.voice.ViewState
import app.voice.VoiceController
import app.voice2.VoiceStrings

/** The voice panel's parts (SessionUi.kt) in the compiled style, as app.ui.wrap's lambdas call them. */
object SessionUi {
    /** [ResultContent] (the reply, its choices and actions) with the caller's [composer]; nothing without a session. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SessionControls(state: ViewState?, strings: VoiceStrings?, session: VoiceController?, composer: Composer, changed: Int) {
        // Nothing is composed unless state, strings and session are all present. The lambda runs
        // under the caller's composer so the panel joins its composition.
        val content: @Composable () -> Unit = {
            if (state != null && strings != null && session != null) ResultContent(state, strings, session)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
