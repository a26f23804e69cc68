package app.voice

import android.speech.tts.UtteranceProgressListener

/**
 * Runs the callback that SpeakAction registered for an utterance once it has been spoken (or has
 * failed), on the manager's main-thread handler. An utterance cut off by a newer one or by stop
 * has its callback dropped without running, as TtsManager.stop does.
 */
internal class UtteranceDoneListener(private val manager: TtsManager) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {}

    override fun onDone(utteranceId: String) = finish(utteranceId)

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String) = finish(utteranceId)

    /**
     * The callback is removed without running, so an utterance that was cut off never triggers its
     * follow-up.
     */
    override fun onStop(utteranceId: String, interrupted: Boolean) {
        manager.handler.post { manager.callbacks.remove(utteranceId) }
    }

    private fun finish(utteranceId: String) {
        // All map access goes through the handler's thread. Because remove returns the callback
        // once, it runs at most once even when onDone and onError both arrive.
        manager.handler.post { manager.callbacks.remove(utteranceId)?.invoke() }
    }
}
