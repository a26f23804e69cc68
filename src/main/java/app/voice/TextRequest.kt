/*
 * Sends typed text, cut to 400 characters, as the transcript along with the session and history,
 * and returns the command paired with the full text for the user turn.
 */
package app.voice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VoiceController.textRequest(text: String): Pair<VoiceCommand, String> {
    val session = authClient.buildSessionPayload(wrapper, history.toList())
    val payload = session.copy(transcript = text.take(400))
    val response = withContext(Dispatchers.IO) { authClient.voiceRequest(payload) }
    return response to text
}
