// Stand-in for Tink's KeyTypeManager.PrimitiveFactory (the primitive class it makes), for crypto.prefix (the prefix-aware AEAD wrapper).
package crypto.keys

class PrimitiveProvider(@JvmField val kind: Int, @JvmField val primitiveClass: Class<*>)
