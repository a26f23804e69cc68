// Stand-in for Tink's Keyset.Key proto (key data, id, status, prefix type) and its builder; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package keysets

class KeyEntry {
    private var keyId = 0

    fun getKeyId(): Int = keyId

    class Builder {
        @JvmField var instance: Any? = KeyEntry()

        fun copyOnWrite() {}

        fun build(): Any = instance!!
    }

    companion object {
        @JvmStatic fun newBuilder(): Builder = Builder()

        /**
         * Only setKeyId stores its value; the other setters drop theirs.
         */
        @JvmStatic fun setKeyData(entry: KeyEntry, keyData: Any?) {}

        @JvmStatic fun setKeyId(entry: KeyEntry, keyId: Int) {
            entry.keyId = keyId
        }

        @JvmStatic fun setStatus(entry: KeyEntry, status: KeyState) {}

        @JvmStatic fun setOutputPrefixType(entry: KeyEntry, prefixType: PrefixKind) {}
    }
}
