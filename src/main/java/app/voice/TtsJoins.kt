package app.voice

/** Stops the current utterance; VoiceController's name for TtsManager.stop. */
fun TtsManager.stopSpeaking() = stop()
