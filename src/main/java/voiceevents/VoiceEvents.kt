package voiceevents

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-wide requests to start voice input. app.ui.wrap.VoiceSessionCoroutine collects them for a
 * session (app.menu2.EventCollector case 2 starts listening on each one when RECORD_AUDIO is
 * granted); nothing in the tree emits one yet.
 */
object VoiceEvents {
    /**
     * There is no replay, so a request made before collection starts is lost. One request can wait
     * for a slow collector.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
