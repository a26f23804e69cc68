// Stand-in for Tink's CryptoFormat (RAW_PREFIX: the empty prefix of raw keys), for crypto.prefix (the prefix-aware AEAD wrapper).
package crypto.core

object PrefixFormat {
    @JvmField val RAW_PREFIX = ByteArray(0)
}
