package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One voice request (auth.AuthClient.buildSessionPayload builds it, voiceRequest sends it): the
 * typed transcript (up to 400 characters) or the recorded audio as base64 with its mime type, the
 * menu and locations the backend may name, the selected location, the UI language, the last turns
 * of the conversation and the client kind ("admin").
 */
@Serializable
@SerialName("com.lanmevia.voice.VoiceRequest")
data class VoiceRequest(
    val transcript: String? = null,
    val audio: String? = null,
    val mimeType: String? = null,
    val categories: List<CategoryCompact> = emptyList(),
    val locations: List<LocationCompact> = emptyList(),
    val selectedLocationId: String? = null,
    val language: String? = null,
    val history: List<ConversationTurn> = emptyList(),
    val client: String,
)
