package voice

import app.voice.VoiceController

/** The voice assistant session the microphone button drives: [VoiceController]. */
typealias VoiceSession = VoiceController
