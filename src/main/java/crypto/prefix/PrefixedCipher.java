/*
 * Authenticated cipher over a keyset. Encryption puts the primary key's identifier in front of the
 * inner ciphertext. Decryption first tries keys whose prefix matches the first five bytes, on the
 * remaining bytes. It then tries keys with the raw prefix, on the whole input.
 */
package crypto.prefix;

import app.messaging.ApiClient;

import crypto.core.AuthenticatedCipher;
import crypto.core.KeyEntry;
import crypto.core.PrefixFormat;

import app.analytics.screen.ByteArrays;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedCipher implements AuthenticatedCipher {
    /**
     * Set by PrefixedCipherKeyManager.wrap; its second field is used as the primary entry.
     */
    public ApiClient keyset;

    @Override // AuthenticatedCipher
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] identifier = ((KeyEntry) this.keyset.second).getIdentifier();
        AuthenticatedCipher cipher = (AuthenticatedCipher) ((KeyEntry) this.keyset.second).primitive;
        // The output is the identifier followed by the inner ciphertext; a raw key's identifier is
        // prepended the same way.
        return ByteArrays.concat(new byte[][]{identifier, cipher.encrypt(plaintext, associatedData)});
    }

    @Override // AuthenticatedCipher
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Keys matching the five-byte ciphertext prefix are tried first.
        if (ciphertext.length > 5) {
            // An input of exactly five bytes skips this block and is tried only against raw keys.
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (KeyEntry entry : (List<KeyEntry>) this.keyset.entriesWithPrefix(prefix)) {
                try {
                    // The first key that decrypts wins; a failure is logged and the next matching
                    // key is tried.
                    return ((AuthenticatedCipher) entry.primitive).decrypt(payload, associatedData);
                } catch (GeneralSecurityException e) {
                    PrefixedCipherKeyManager.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }
        // Raw keys get the full input, because their ciphertexts carry no prefix.
        for (KeyEntry entry : (List<KeyEntry>) this.keyset.entriesWithPrefix(PrefixFormat.RAW_PREFIX)) {
            try {
                return ((AuthenticatedCipher) entry.primitive).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
            }
        }
        // Reached only when every prefixed and raw candidate failed or none existed.
        throw new GeneralSecurityException("decryption failed");
    }
}
