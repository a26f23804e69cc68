/*
 * Reports an error string to the owner's wrapper: kind 1 sends mic_unavailable, every other kind
 * sends no_speech, and nothing happens when wrapper is null.
 */
package app.voice

internal class SpeechErrorAction(val owner: VoiceOwner, val errorKind: Int) : () -> Unit {
    override fun invoke() {
      when (errorKind) {
        0 -> owner.wrapper?.onError("no_speech")
        1 -> owner.wrapper?.onError("mic_unavailable")
        2 -> owner.wrapper?.onError("no_speech")
        else -> owner.wrapper?.onError("no_speech")
      }
    }
  }
