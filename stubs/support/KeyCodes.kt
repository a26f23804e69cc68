// Stand-in for Compose's Key(nativeKeyCode) (here the Android key code itself), for app.adapters.KindTaggedHolder.
package support

object KeyCodes {
    @JvmStatic fun keyOf(keyCode: Int): Int = keyCode
}
