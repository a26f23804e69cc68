package app.voice

/**
 * VoiceController's screen state, as its callers name it: VoiceUiState (the phase, the words heard,
 * the command waiting for a pick or a confirmation, the assistant's text, the microphone level,
 * whether replies are spoken, whether the microphone permission must be asked for, and whether the
 * exchange is finished).
 */
typealias ViewState = VoiceUiState
