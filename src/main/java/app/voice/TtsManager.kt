/*
 * Owns one TextToSpeech engine and reconciles speech requests with its asynchronous start-up.
 * Until onInit reports success, speak keeps only the latest request in pendingSpeak and its onDone
 * in pendingCallback. On success, onInit plays that request; on failure, it disables speech and
 * completes the callback. Requests that are disabled, paused, blank, superseded before init or
 * made after release complete their onDone at once without speaking.
 */
package app.voice

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech

class TtsManager(context: Context) {
  private var tts: TextToSpeech? = null
  /**
   * init results and the text-only speak overload are posted to this main-looper handler, so the
   * manager's state is updated on that thread.
   */
  internal val handler = Handler(Looper.getMainLooper())

  private var ready = false
  internal var enabled = true
  private var paused = false
  private var pendingCallback: (() -> Unit)? = null
  private var pendingSpeak: SpeakAction? = null
  internal val callbacks = java.util.HashMap<String, () -> Unit>()
  internal var utteranceCounter = 0L

  init {

    tts = TextToSpeech(context.applicationContext, TtsInitListener(this))
    tts?.setOnUtteranceProgressListener(UtteranceDoneListener(this))
  }

  fun speak(text: String, locale: String, volume: Float = 1f, onDone: (() -> Unit)? = null) {
    // Skipped requests still run onDone, so a caller that waits for it is not left hanging.
    if (!enabled || paused || text.isBlank()) {
      onDone?.invoke()
      return
    }

    val t =
        tts ?: run {
          onDone?.invoke()
          return
        }

    val speakAction = SpeakAction(locale, t, this, text, onDone, volume)

    if (ready) {

      speakAction.invoke()

    } else {

      pendingCallback?.invoke() // complete any previously pending callback immediately

      // Only the newest request is kept, and pendingCallback mirrors its onDone.
      pendingCallback = onDone

      pendingSpeak = speakAction

    }
  }

  internal fun onInit(status: Int) {

    if (status == TextToSpeech.SUCCESS) {

      ready = true

      // While paused, the queued speech is not played and only its callback runs.
      if (pendingSpeak != null && !paused) {

        pendingSpeak?.invoke()

        pendingSpeak = null

      } else {

        pendingCallback?.invoke()

        pendingCallback = null

      }

    } else {

      // A failed init turns speech off, so later speak calls return at once after invoking their
      // callbacks.
      enabled = false

      pendingCallback?.invoke()

      pendingCallback = null

    }

  }

  fun stop() {

    // Exceptions from the engine's stop are swallowed, so the callback map is still cleared.
    try {

      tts?.stop()

    } catch (e: Throwable) {

    }

    // Clearing the map means callbacks registered for stopped utterances can no longer be looked
    // up by id.
    callbacks.clear()

  }

  /** Stops speaking and frees the TextToSpeech engine. */
  fun release() {
    stop()
    tts?.shutdown()
    tts = null
  }

  fun speak(text: String?) {

    if (text == null) return

    // Posting to the main handler lets callers on any thread use this overload, which speaks
    // English at full volume with no callback.
    handler.post { speak(text, "en", 1f, null) }

  }
}
