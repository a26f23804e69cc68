package voice

import app.voice.VoiceController

/** The voice assistant session the microphone button drives: [VoiceController]. */
typealias VoiceSession = VoiceController

/** Starts listening on [session] (the microphone button's start). */
fun VoiceController.Companion.start(session: VoiceController) = session.startListening()
