// Stand-in for Compose's default KeyMapping (shape: maps nothing); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package textinput

object DefaultKeyMapper : KeyMapper {
    /**
     * Maps every key to null, unlike Compose's default mapping of copy and paste shortcuts.
     */
    override fun map(keyEvent: android.view.KeyEvent): KeyCommand? = null
}
