/*
 * Single shared stateless UserRepository, reachable through instance.
 */
package auth;

public final class DefaultListener implements UserRepository {
    public static final DefaultListener instance = new DefaultListener();
}
