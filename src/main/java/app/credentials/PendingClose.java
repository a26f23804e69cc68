/*
 * Paused state for SsoTokenProvider.close. It carries the result, a label, a Closeable resource, a
 * cached FieldInfo and a saved provider across the pause. On resume it calls close with a null
 * first argument and itself as the continuation.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import java.io.Closeable;
import java.io.IOException;

public final class PendingClose extends ContinuationImpl {

    public Object result;
    public int label;
    public Closeable resource;
    public FieldInfo cached;
    public SsoTokenProvider previous;
    public final SsoTokenProvider token;

    public PendingClose(SsoTokenProvider token, Continuation continuation) {
        super(continuation);
        this.token = token;
    }

    @Override
    public Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping the rest, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return token.close(null, this);
    }
}
