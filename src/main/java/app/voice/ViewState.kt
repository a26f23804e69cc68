package app.voice

/**
 * VoiceController's screen state: the phase, the user's words, the command waiting for
 * confirmation, the assistant's text, whether the exchange is finished, the microphone level
 * (0..1), whether replies are spoken, and whether the microphone permission must be asked for.
 * (VoiceUiState is the older shape of the same state, with other field names.)
 */
data class ViewState(
    val phase: VoicePhase = VoicePhase.Idle,
    val userText: String = "",
    val response: VoiceCommand? = null,
    val assistantText: String? = null,
    val ready: Boolean = false,
    val soundLevel: Float = 0f,
    val ttsEnabled: Boolean = true,
    val needMicPermission: Boolean = false,
)
