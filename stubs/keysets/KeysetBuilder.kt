// Stand-in for Tink's Keyset.Builder; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package keysets

class KeysetBuilder {
    @JvmField var instance: Any? = KeysetMessage()

    fun build(): Any = instance!!
}
