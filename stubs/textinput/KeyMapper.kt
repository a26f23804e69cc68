// Stand-in for Compose's KeyMapping, for app.adapters.KindTaggedHolder.
package textinput

interface KeyMapper {
    fun map(keyEvent: android.view.KeyEvent): KeyCommand?
}
