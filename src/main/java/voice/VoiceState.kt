package voice

/**
 * The voice assistant's phase ([app.voice.VoicePhase]: idle, listening, processing, confirming,
 * speaking) under the name app.ui.ScreenContentLambda kind 26 uses for the microphone button.
 */
typealias VoiceState = app.voice.VoicePhase
