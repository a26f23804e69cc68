package app.voice

import app.net.http.MultiTypeWrapper
import auth.AuthClient
import auth.ConversationEntry
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Where voice requests go: POST a JSON VoiceRequest, get a JSON VoiceCommand back. */
const val VOICE_COMMAND_URL = "https://api.app.example/voice/command"

/** AuthClient.buildSessionPayload, called through a client instance. */
internal fun AuthClient.buildSessionPayload(holder: MultiTypeWrapper, history: List<ConversationEntry>): VoiceRequest =
    AuthClient.buildSessionPayload(holder, history)

/**
 * Sends a voice request with the user's id token and returns the command the backend chose.
 * Throws VoiceException("not_signed_in") without a token and VoiceException("http_<code>") on an
 * error status.
 */
internal suspend fun AuthClient.voiceRequest(request: VoiceRequest): VoiceCommand {
    // Checked first, so no request is built or sent without a token.
    val token = sessions.getIdToken() ?: throw VoiceException("not_signed_in")
    val body = json.encodeToString(VoiceRequest.serializer(), request).toRequestBody("application/json".toMediaType())
    val call = httpClient.newCall(
        Request.Builder().url(VOICE_COMMAND_URL).addHeader("Authorization", "Bearer $token").post(body).build()
    )
    // execute blocks the calling thread. use closes the response on every path, including the
    // throws below.
    return call.execute().use { response ->
        val text = response.body?.string().orEmpty()
        // Only the status code goes into the message, for example "http_401". The body text read
        // above is dropped.
        if (!response.isSuccessful) throw VoiceException("http_${response.code}")
        // Throws a SerializationException when the body does not decode as a VoiceCommand.
        json.decodeFromString(VoiceCommand.serializer(), text)
    }
}
