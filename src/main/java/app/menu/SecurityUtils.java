/*
 * Provides two shared objects created at class load: a Json instance configured through
 * JsonConfigLambda, and a single SecureRandom.
 */
package app.menu;

import app.analytics.screen.M4_2;

import java.security.SecureRandom;

public abstract class SecurityUtils {
    public static final kotlinx.serialization.json.Json lazyValue = M4_2.a(JsonConfigLambda.INSTANCE);
    public static final SecureRandom secureRandom = new SecureRandom();
}
