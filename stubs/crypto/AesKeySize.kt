// Stand-in for Tink's Validators.validateAesKeySize (16 or 32 bytes), for app.messaging.ApiClient.
package crypto

import java.security.InvalidAlgorithmParameterException

object AesKeySize {
    @JvmStatic fun validate(size: Int) {
        if (size != 16 && size != 32) throw InvalidAlgorithmParameterException("invalid key size $size; only 128-bit and 256-bit AES keys are supported")
    }
}
