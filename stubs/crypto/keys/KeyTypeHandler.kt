// Stand-in for Tink's KeyTypeManager (shape: the kind of manager), for crypto.prefix (the prefix-aware AEAD wrapper).
package crypto.keys

class KeyTypeHandler(@JvmField val kind: Int)
