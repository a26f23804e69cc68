/*
 * Forwards the engine's init status to TtsManager.onInit on the manager's main-thread handler.
 */
package app.voice

import android.speech.tts.TextToSpeech

internal class TtsInitListener(val manager: TtsManager) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
      manager.handler.post { manager.onInit(status) }
    }
  }
