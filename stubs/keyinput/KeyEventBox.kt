// Stand-in for Compose's KeyEvent wrapper, for app.adapters.KindTaggedHolder.
package keyinput

class KeyEventBox(@JvmField val nativeKeyEvent: android.view.KeyEvent)
