// Stand-in: the voice screen's listener holder as library code names it (listener.target is the
// VoiceController). Shape only.
package app.voice

class VoiceScreen {
    class Listener(@JvmField val target: Any?)
    @JvmField var listener: Listener? = null
}
