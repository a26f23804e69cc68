package app.voice

/** A voice request as a task object (DispatchLambda's kinds 11 and 12 launch these on a controller). */
interface VoiceTask {
    /**
     * Results come only from run. The completion argument of both implementations is ignored.
     */
    suspend fun run(): Pair<VoiceCommand, String>
}

/** An audio request: [voiceRequest2] on [controller]. */
class VoiceRequest2(
    val controller: VoiceController, val audio: String, val mimeType: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : VoiceTask {
    override suspend fun run() = controller.voiceRequest2(audio, mimeType)
}

/** A typed request: [textRequest] on [controller]. */
class TextRequest(
    val controller: VoiceController, val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : VoiceTask {
    override suspend fun run() = controller.textRequest(text)
}
