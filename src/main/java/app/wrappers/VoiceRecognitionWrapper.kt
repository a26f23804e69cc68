package app.wrappers

import app.voice.SpeechListener
import app.voice.VoiceController
import app.voice.VoiceRecognitionListener

/**
 * TaggedWrapper with tag 1 is a VoiceController's recognition listener: this builds it for the
 * speech engine (TaggedWrapper.kt itself is out of the build). Tag 1 is the only tag that wraps a
 * VoiceController.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun TaggedWrapper(tag: Int, controller: VoiceController): SpeechListener = VoiceRecognitionListener(controller)
