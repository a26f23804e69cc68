package app.orders.ui

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Vibrator

/**
 * Short sound and vibration cues of the voice assistant: [pulse] plays a ToneGenerator tone
 * (VoiceController uses TONE_PROP_BEEP to start listening, TONE_PROP_ACK to start a request and
 * TONE_PROP_NACK for an error), [start] a short prompt chime, and [stop] silences both.
 */
class HapticFeedback(context: Context) {
    /** The device's vibrator, if it has one. */
    val vibrator: Vibrator? = context.getSystemService(Vibrator::class.java)

    /**
     * The generator is built on first use, not in the constructor. If the device refuses one, this
     * stays null and every tone call does nothing.
     */
    private val tones: ToneGenerator? by lazy {
        // 80 is the volume within ToneGenerator's 0–100 range, played on the notification stream.
        runCatching { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80) }.getOrNull()
    }

    /** Plays ToneGenerator tone [toneType] for [durationMs] milliseconds. */
    fun pulse(toneType: Int, durationMs: Int) {
        tones?.startTone(toneType, durationMs)
    }

    /** Plays the prompt chime. */
    fun start() {
        tones?.startTone(ToneGenerator.TONE_PROP_PROMPT, 150)
    }

    /** Stops any tone and vibration still going. */
    fun stop() {
        tones?.stopTone()
        vibrator?.cancel()
    }

    /** Stops and frees the tone generator. */
    fun release() {
        // Stopping first ensures no tone or vibration is still running when the generator is
        // freed.
        stop()
        tones?.release()
    }
}
