/*
 * SyncRepository subclass with no state, reached through INSTANCE.
 */
package app.retry;

public final class DenyResult extends SyncRepository {

    public static final DenyResult INSTANCE = new DenyResult();
}
