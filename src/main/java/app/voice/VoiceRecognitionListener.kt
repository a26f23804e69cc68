package app.voice

/**
 * The recognition listener of a VoiceController (TaggedWrapper tag 1): it shows the level and the
 * words heard while listening, sends the final words as the user's request, and shows a failed
 * recognition as the assistant's text.
 */
class VoiceRecognitionListener(private val controller: VoiceController) : SpeechListener {
    override fun onError(code: String) {
        val texts = controller.get()
        val message = when (code) {
            "no_speech" -> texts.errorNoSpeech
            "need_permission" -> texts.permissionNeeded
            else -> texts.errorHeard
        }
        // The chime is stopped on every recognition error.
        controller.chime.stop()
        // The new state replaces the old one, dropping this attempt's partial text and level.
        // needMicPermission is set only for "need_permission".
        controller.getState().value = ViewState(
            message = message,
            ready = true,
            speakerEnabled = controller.speaker.enabled,
            needMicPermission = code == "need_permission",
        )
    }

    override fun onLevelChanged(level: Float) {
        val state = controller.getState()
        // Levels arriving outside Listening are ignored, so a late callback cannot change a later
        // phase.
        if (state.value.phase == VoicePhase.Listening) state.value = state.value.copy(rms = level)
    }

    override fun onPartialText(text: String) {
        val state = controller.getState()
        // As with the level, partial text that arrives after Listening ends is dropped.
        if (state.value.phase == VoicePhase.Listening) state.value = state.value.copy(partial = text)
    }

    override fun onFinalText(text: String) {
        controller.submitText(text)
    }
}
