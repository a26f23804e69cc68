/*
 * Calls SessionUi.SessionControls again with the captured view state, strings, session and change
 * flags, using whichever composer it is invoked with.
 */
package app.ui.wrap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.orders.ui.SessionUi
import app.voice.ViewState
import voice.VoiceSession
import app.voice2.VoiceStrings

// Redraws the session controls with the captured arguments
class VoiceContentLambda(
    @JvmField val uiState: ViewState?,
    @JvmField val state: VoiceStrings?,
    @JvmField val controller: VoiceSession?,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // Sets bit 1 in the captured flags before passing them through updateChangedFlags.
                // Both variants make this same call, so variant has no effect on the output.
                val flags = updateChangedFlags(changedFlags or 1)
                SessionUi.SessionControls(uiState, state, controller, p1, flags)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                SessionUi.SessionControls(uiState, state, controller, p1, flags)
            }
        }
    }
}
