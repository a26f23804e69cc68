/*
 * Sends recorded audio with its MIME type in place of a transcript, recording the user turn as the
 * fixed text [voice] instead of words.
 */
package app.voice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VoiceController.voiceRequest2(audio: String, mimeType: String): Pair<VoiceCommand, String> {
    val session = authClient.buildSessionPayload(wrapper, history.toList())
    val payload = session.copy(audio = audio, mimeType = mimeType)
    val response = withContext(Dispatchers.IO) { authClient.voiceRequest(payload) }
    return response to "[voice]"
}
