package app.wrappers

import app.voice.SpeechListener
import app.voice.VoiceController
import app.voice.VoiceRecognitionListener

/**
 * TaggedWrapper with tag 1 is a VoiceController's recognition listener: this builds it for the
 * speech engine. TaggedWrapper.kt compiles too, but its tag-1 speech methods are not used: this
 * function, more specific than the class's (Int, Any?) constructor, is what VoiceController's
 * TaggedWrapper(1, this) calls. Tag 1 is the only tag that wraps a VoiceController.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun TaggedWrapper(tag: Int, controller: VoiceController): SpeechListener = VoiceRecognitionListener(controller)
