/*
 * Two stateless shared SyncRepository instances, told apart only by reference.
 */
package auth;

public final class CacheMode implements SyncRepository {
    public static final CacheMode defaultMode = new CacheMode();
    public static final CacheMode ephemeralMode = new CacheMode();
}
