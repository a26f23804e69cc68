/*
 * Its static initializer maps the AuthenticatedCipher primitive class to its provider, rejecting
 * duplicate primitive classes. It then registers a key handler and the prefix wrapper with
 * KeyRegistry. A GeneralSecurityException from either registration becomes
 * ExceptionInInitializerError, so loading the class fails.
 */
package crypto.prefix;

import crypto.core.AuthenticatedCipher;
import crypto.core.KeyRegistry;

import crypto.keys.KeyTypeHandler;
import crypto.keys.PrimitiveProvider;

import crypto.proto.NamedConfig;

import app.remote.ComposeRuntime;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry {
    public static final int DEFAULT_VARIANT = 0;

    static {
        HashMap hashMap = new HashMap();
        PrimitiveProvider[] providers = {new PrimitiveProvider(9, AuthenticatedCipher.class)};
        PrimitiveProvider provider = providers[0];
        if (hashMap.containsKey(provider.primitiveClass)) {
            throw new IllegalArgumentException(ComposeRuntime.appendClassName(provider.primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        // The key is the provider's primitive class, so a second provider for the same class would
        // be rejected by the check above.
        hashMap.put(providers[0].primitiveClass, provider);
        Collections.unmodifiableMap(hashMap);
        int configNameField = NamedConfig.CONFIG_NAME_FIELD_NUMBER;
        try {
            // The key handler is registered before the wrapper that wraps its keysets.
            KeyRegistry.registerKeyManager(new KeyTypeHandler(9), true);
            KeyRegistry.registerWrapper(new PrefixedCipherKeyManager());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
