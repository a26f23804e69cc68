// Stand-in for Tink's Registry (key managers and primitive wrappers by class); shape only: it keeps what is registered, for crypto.prefix (the prefix-aware AEAD wrapper).
package crypto.core

import crypto.keys.KeyTypeHandler
import java.security.GeneralSecurityException

object KeyRegistry {
    private val managers = ArrayList<KeyTypeHandler>()
    private val wrappers = HashMap<Class<*>, KeysetWrapper>()

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    @Synchronized
    fun registerKeyManager(manager: KeyTypeHandler, newKeyAllowed: Boolean) {
        // Unlike Tink's Registry, newKeyAllowed is ignored and duplicates are accepted.
        managers.add(manager)
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    @Synchronized
    fun registerWrapper(wrapper: KeysetWrapper) {
        wrappers[wrapper.primitiveClass()] = wrapper
    }
}
