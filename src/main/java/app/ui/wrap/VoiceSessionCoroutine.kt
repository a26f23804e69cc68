/*
 * Collects the shared VoiceEvents flow into an EventCollector built from the context, the value 2
 * and the controller. invoke stays suspended for as long as that collection runs.
 */
package app.ui.wrap

import android.content.Context
import app.menu2.EventCollector
import kotlinx.coroutines.CoroutineScope
import voice.VoiceSession
import voiceevents.VoiceEvents

// Collects the shared voice events for the session
class VoiceSessionCoroutine(
    @JvmField val context: Context,
    @JvmField val controller: VoiceSession
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val events = VoiceEvents.events
        val collector = EventCollector(context, 2, controller)
        events.collect(collector)
    }
}
