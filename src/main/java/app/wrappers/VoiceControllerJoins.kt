package app.wrappers

import app.voice.ViewState
import app.voice.VoiceController
import kotlinx.coroutines.flow.MutableStateFlow

/** VoiceController joined to the names TaggedWrapper's tag 1 uses (it is built from VoiceRecognitionWrapper.kt). */

/** The error texts TaggedWrapper's tag 1 shows, taken from the controller's texts. */
class VoiceErrorTexts(val noSpeechError: String, val micError: String, val genericError: String)

/** VoiceController's error texts under the names TaggedWrapper uses. */
fun VoiceController.texts(): VoiceErrorTexts =
    get().let { VoiceErrorTexts(it.errorNoSpeech, it.permissionNeeded, it.errorHeard) }

/** VoiceController's state flow, as TaggedWrapper names it. */
val VoiceController.uiState: MutableStateFlow<ViewState> get() = getState()

/** Shows [message] as a failed recognition (as VoiceRecognitionListener.onError does). */
fun VoiceController.Companion.reportError(controller: VoiceController, message: String) {
    // Unlike VoiceRecognitionListener.onError, this leaves needMicPermission at its default and
    // does not stop the chime.
    controller.getState().value =
        ViewState(message = message, ready = true, speakerEnabled = controller.speaker.enabled)
}

/** A copy with the microphone level [level] (the field is rms). */
fun ViewState.copy(level: Float): ViewState = copy(rms = level)

/** Sets the flow's value to [value]; [expect] (null) is not compared. */
fun <T> MutableStateFlow<T>.updateState(@Suppress("UNUSED_PARAMETER") expect: Any?, value: T) {
    // A plain assignment, not compareAndSet, so concurrent writers can overwrite each other.
    this.value = value
}
