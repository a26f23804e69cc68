// Stand-in for Tink's PrimitiveSet.Entry (its primitive and output-prefix identifier), for crypto.prefix (the prefix-aware AEAD wrapper).
package crypto.core

class KeyEntry(@JvmField val primitive: Any?, val identifier: ByteArray)
