package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.voice.ViewState
import app.voice.VoiceController
import app.voice.VoicePhase
import app.voice2.VoiceStrings

/**
 * The voice session's composables (SessionUi.kt) as their restart blocks (ComposableDispatcher
 * kinds 11 and 12) replay them, each with the caller's composer through the call-style bridge.
 */
object DetailComponents {
    /** The status chip: [ConnectionStatus]. */
    @Suppress("UNCHECKED_CAST")
    fun DetailCard(phase: VoicePhase, action: () -> Unit, label: String, modifier: Modifier, composer: Composer, changed: Int) {
        // The chip is wrapped in a composable lambda and invoked with the caller's composer, so it
        // joins the caller's composition at this point.
        val content: @Composable () -> Unit = { ConnectionStatus(phase, action, label, modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The session card: [ProgressCard]. */
    @Suppress("UNCHECKED_CAST")
    fun DetailEditor(
        state: ViewState,
        strings: VoiceStrings,
        session: VoiceController,
        primaryAction: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The session card uses the same bridge, and changed is passed on as given, so skipping
        // follows the caller's bits.
        val content: @Composable () -> Unit = { ProgressCard(state, strings, session, primaryAction) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
