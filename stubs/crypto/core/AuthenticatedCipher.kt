// Stand-in for Tink's Aead (encrypt/decrypt with associated data), for crypto.prefix (the prefix-aware AEAD wrapper).
package crypto.core

import java.security.GeneralSecurityException

interface AuthenticatedCipher {
    @Throws(GeneralSecurityException::class)
    fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray

    @Throws(GeneralSecurityException::class)
    fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray
}
