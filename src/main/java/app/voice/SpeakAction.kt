/*
 * Holds one speech request that TtsManager runs either immediately or after the engine
 * initialises. When invoked, it picks a language and falls back to English if that language is
 * unsupported or lacks data. It raises the pitch for questions and registers the completion
 * callback under a fresh utterance id. It then speaks at a clamped volume, replacing anything
 * already queued.
 */
package app.voice

import android.os.Bundle
import android.speech.tts.TextToSpeech
import java.util.Locale

internal class SpeakAction(
      val locale: String,
      val speech: TextToSpeech,
      val manager: TtsManager,
      val text: String,
      val onDone: (() -> Unit)?,
      val volume: Float
  ) : () -> Unit {
    override fun invoke() {
      // A locale string with no entry in LocaleTags.tags is used directly as a language tag.
      val lang = LocaleTags.tags[locale] ?: locale
      val locale = Locale.forLanguageTag(lang)
      val res = speech.setLanguage(locale)
      if (res == TextToSpeech.LANG_NOT_SUPPORTED || res == TextToSpeech.LANG_MISSING_DATA) {
        speech.setLanguage(Locale.ENGLISH)
      }

      val trimmed = text.trim()
      val hasQuestion = '?' in trimmed || '\uFF1F' in trimmed
      // Questions are spoken with a raised pitch.
      speech.setPitch(
          if (hasQuestion) 1.3f else 1.0f,
      )

      // Post-increment yields ids voice-0, voice-1 and so on, and the callback is stored under
      // that id so it can be found when this utterance reports progress.
      val id = manager.utteranceCounter++.let { index -> "voice-$index" }
      if (onDone != null) manager.callbacks[id] = onDone

      val params =
          Bundle().apply {
            putFloat(
                TextToSpeech.Engine.KEY_PARAM_VOLUME,
                volume.coerceIn(0f, 1f),
            )
          }
      // QUEUE_FLUSH drops any utterance that is still playing or queued before starting this one.
      speech.speak(text, TextToSpeech.QUEUE_FLUSH, params, id)
    }
  }
