// Stand-in for Compose's KeyEvent.key (here the Android key code), for app.adapters.KindTaggedHolder.
package keyinput

object KeyEventKeys {
    /**
     * The raw Android key code, not Compose's Long-packed Key.
     */
    @JvmStatic fun keyOf(event: android.view.KeyEvent): Int = event.keyCode
}
