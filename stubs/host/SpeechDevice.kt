// Stand-in for the device's speech services under Robolectric (shadows that the start command's host
// and the voice tests register with @Config): the recogniser behind android.speech.SpeechRecognizer and
// the engine behind android.speech.tts.TextToSpeech. There is no microphone or speech model here:
// what the user "says" is the text of the file named by the system property `speech.text` (start.sh
// passes SPEECH_TEXT=<file> as -Dspeech.text), read at each start of listening; without it (or empty)
// nothing is heard. The TTS engine binds at once and prints what it speaks; Robolectric's
// ShadowTextToSpeech keeps the spoken texts and reports each utterance done.
package host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowSpeechRecognizerImpl
import org.robolectric.shadows.ShadowTextToSpeech

/** The recogniser: available on this device. */
@Implements(SpeechRecognizer::class)
class DeviceSpeechRecognizer : ShadowSpeechRecognizer() {
    companion object {
        const val TEXT_PROPERTY = "speech.text"

        /**
         * Always true in this stub, unlike Android, where it is false when no recognition service
         * is installed.
         */
        @JvmStatic
        @Implementation
        fun isRecognitionAvailable(context: Context): Boolean = true
    }
}

/** The recogniser that SpeechRecognizer.createSpeechRecognizer makes: it hears the `speech.text` file's text. */
@Implements(className = "android.speech.SpeechRecognizerImpl", isInAndroidSdk = false, minSdk = 35)
class DeviceSpeechRecognizerImpl : ShadowSpeechRecognizerImpl() {
    @Implementation
    override fun startListening(recognizerIntent: Intent) {
        super.startListening(recognizerIntent)
        val file = System.getProperty(DeviceSpeechRecognizer.TEXT_PROPERTY)?.let(::File)
        val heard = file?.takeIf { it.isFile }?.readText()?.trim().orEmpty()
        Handler(Looper.getMainLooper()).post {
            triggerOnReadyForSpeech(Bundle())
            if (heard.isEmpty()) {
                triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
            } else {
                triggerOnRmsChanged(6f)
                triggerOnEndOfSpeech()
                triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(heard)) })
            }
        }
    }

    companion object {
        /** Android's main-thread rule: the Compose host runs the app's effects on its own thread, not the main looper's. */
        @JvmStatic
        @Implementation
        fun checkIsCalledFromMainThread() = Unit
    }
}

/** The TTS engine: ready as soon as it is created; each spoken text is printed. */
@Implements(TextToSpeech::class)
class DeviceTextToSpeech : ShadowTextToSpeech() {
    /**
     * Reports SUCCESS at once, unlike Android, which binds an engine service first and can report
     * ERROR.
     */
    @Implementation
    override fun initTts(): Int {
        Handler(Looper.getMainLooper()).post { onInitListener?.onInit(TextToSpeech.SUCCESS) }
        return TextToSpeech.SUCCESS
    }

    @Implementation
    override fun speak(text: CharSequence, queueMode: Int, params: Bundle?, utteranceId: String?): Int {
        println("TTS: $text")
        return super.speak(text, queueMode, params, utteranceId)
    }
}
