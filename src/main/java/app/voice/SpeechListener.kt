package app.voice

/** What SpeechEngine reports while it listens. */
interface SpeechListener {
    /** Recognition failed: "no_speech", "need_permission" or "mic_unavailable". */
    fun onError(code: String)

    /** The microphone level, 0..1. */
    fun onLevelChanged(level: Float)

    /** The words heard so far. */
    fun onPartialText(text: String)

    /** The words heard, once the user has finished speaking. */
    fun onFinalText(text: String)
}
