// Stand-in for Tink's EngineWrapper (cipher factory) under a renamed name: shape only.
package crypto

import java.security.Provider

interface CipherFactory {
    fun getCipher(s: String, provider: Provider?): Any
}
