/*
 * Keyset wrapper that turns a keyset into a PrefixedCipher, with AuthenticatedCipher as both input
 * and output primitive.
 */
package crypto.prefix;

import app.messaging.ApiClient;

import crypto.core.AuthenticatedCipher;
import crypto.core.KeysetWrapper;

import java.util.logging.Logger;

public final class PrefixedCipherKeyManager implements KeysetWrapper {
    /**
     * Also used by PrefixedCipher to log prefix-matched keys that fail to decrypt.
     */
    public static final Logger LOGGER = Logger.getLogger(PrefixedCipherKeyManager.class.getName());

    @Override // KeysetWrapper
    public final Class primitiveClass() {
        return AuthenticatedCipher.class;
    }

    @Override // KeysetWrapper
    public final Object wrap(ApiClient keyset) {
        // Each call creates a new cipher that refers to the given keyset.
        PrefixedCipher aead = new PrefixedCipher();
        aead.keyset = keyset;
        return aead;
    }

    @Override // KeysetWrapper
    public final Class inputClass() {
        return AuthenticatedCipher.class;
    }
}
