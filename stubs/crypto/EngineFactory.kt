// Stand-in for Tink's EngineFactory (CIPHER: javax.crypto.Cipher instances), for app.messaging.ApiClient.
package crypto

import javax.crypto.Cipher

class EngineFactory private constructor() {
    fun getInstance(transformation: String): Any = Cipher.getInstance(transformation)

    companion object {
        @JvmField val CIPHER = EngineFactory()
    }
}
