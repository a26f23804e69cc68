package app.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * The speech recogniser of the voice assistant, on Android's SpeechRecognizer: it listens in the
 * given language and reports levels, partial and final text, and errors to the [SpeechListener]
 * of the running recognition ([wrapper]). Used on the main thread, as SpeechRecognizer requires.
 */
class SpeechEngine(private val context: Context) {
    private var recognizer: SpeechRecognizer? = null

    /** The listener of the running recognition; null when none runs. */
    var wrapper: SpeechListener? = null
        private set

    /** Starts listening for one utterance in [locale] (a UI language code or a language tag). */
    fun start(locale: String, listener: SpeechListener) {
        // Set before the availability check so that SpeechErrorAction can report to this listener.
        wrapper = listener
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            // Without a recogniser on the device, nothing starts. This reports error kind 1, the
            // same kind as an audio or busy error.
            SpeechErrorAction(this, 1)()
            return
        }
        // One recogniser is kept across starts. It is created on the first start unless prepare()
        // made it already.
        val speech = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also { recognizer = it }
        // Callbacks read wrapper at call time, so clear() and release() silence a recognition that
        // is still running.
        speech.setRecognitionListener(Callbacks())
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleTags.tags[locale] ?: locale)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        speech.startListening(intent)
    }

    /** Creates the recogniser ahead of the first start, when the device has one. */
    fun prepare() {
        if (recognizer == null && SpeechRecognizer.isRecognitionAvailable(context)) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context)
        }
    }

    /** Stops listening; what was heard so far is still recognised and reported. */
    fun stop() {
        recognizer?.stopListening()
    }

    /** Drops the running recognition; nothing more is reported for it. */
    fun clear() {
        // The listener is dropped before cancel, so callbacks that arrive late find null and
        // report nothing.
        wrapper = null
        recognizer?.cancel()
    }

    /** Frees the recogniser. */
    fun release() {
        wrapper = null
        // A destroyed recogniser cannot be reused. Nulling it lets the next start create a new
        // one.
        recognizer?.destroy()
        recognizer = null
    }

    private inner class Callbacks : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onEvent(eventType: Int, params: Bundle?) {}

        // SpeechRecognizer reports roughly -2..10 dB.
        override fun onRmsChanged(rmsdB: Float) {
            // Maps -2 dB to 0 and 10 dB to 1, so 4 dB gives 0.5. Readings outside that range are
            // clamped.
            wrapper?.onLevelChanged(((rmsdB + 2f) / 12f).coerceIn(0f, 1f))
        }

        override fun onPartialResults(partialResults: Bundle?) {
            firstText(partialResults)?.let { wrapper?.onPartialText(it) }
        }

        override fun onResults(results: Bundle?) {
            val text = firstText(results)
            // An empty or blank final result counts as no match (kind 0), like ERROR_NO_MATCH.
            if (text == null) SpeechErrorAction(this@SpeechEngine, 0)() else wrapper?.onFinalText(text)
        }

        override fun onError(error: Int) {
            when (error) {
                // Only the permission error reaches the listener directly, with its code, so the
                // screen can ask for the microphone permission.
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> wrapper?.onError("need_permission")
                SpeechRecognizer.ERROR_NO_MATCH -> SpeechErrorAction(this@SpeechEngine, 0)()
                SpeechRecognizer.ERROR_AUDIO, SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> SpeechErrorAction(this@SpeechEngine, 1)()
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> SpeechErrorAction(this@SpeechEngine, 2)()
                else -> SpeechErrorAction(this@SpeechEngine, 3)()
            }
        }

        /**
         * Only the top hypothesis is used. Blank text counts as none.
         */
        private fun firstText(bundle: Bundle?): String? =
            bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.takeIf { it.isNotBlank() }
    }
}
