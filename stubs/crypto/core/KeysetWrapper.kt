// Stand-in for Tink's PrimitiveWrapper (wraps a primitive set, here the merged ApiClient, into one primitive), for crypto.prefix (the prefix-aware AEAD wrapper).
package crypto.core

import app.messaging.ApiClient

interface KeysetWrapper {
    fun primitiveClass(): Class<*>
    fun wrap(keyset: ApiClient): Any?
    fun inputClass(): Class<*>
}
