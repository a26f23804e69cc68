package app.voice

/** Where the voice assistant is in one exchange. */
enum class VoicePhase { Idle, Listening, Processing, Confirming, Speaking }
