package app.voice

/**
 * Every field has a default, so VoiceUiState() is the idle screen state with no error.
 */
data class VoiceUiState(
    val phase: VoicePhase = VoicePhase.Idle,
    val partial: String = "",
    val command: VoiceCommand? = null,
    val message: String? = null,
    val isError: Boolean = false,
    val rms: Float = 0f,
    val speakerEnabled: Boolean = true,
    val needMicPermission: Boolean = false,
    /** Whether the exchange is finished (false while an "explain" reply or a confirmation waits). */
    val ready: Boolean = false,
)
