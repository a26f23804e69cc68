/*
 * Stateless SyncRepository subclass, used through its shared INSTANCE.
 */
package app.retry;

public final class AllowResult extends SyncRepository {

    public static final AllowResult INSTANCE = new AllowResult();
}
