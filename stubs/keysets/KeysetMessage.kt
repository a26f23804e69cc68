// Stand-in for Tink's Keyset proto (its keys); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package keysets

class KeysetMessage(private val keys: List<KeyEntry> = emptyList()) {
    fun getKeyCount(): Int = keys.size

    fun getKeyList(): List<*> = keys
}
