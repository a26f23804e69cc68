/*
 * Paused state for the static SsoTokenProvider.store, which takes the provider as an explicit
 * argument, with a saved provider kept in previous. Resuming records the result, sets the top bit
 * of label, and calls store(token, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingStore extends ContinuationImpl {

    public Object result;
    public int label;
    public SsoTokenProvider previous;
    public final SsoTokenProvider token;

    public PendingStore(SsoTokenProvider token, Continuation continuation) {
        super(continuation);
        this.token = token;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SsoTokenProvider.store(token, this);
    }
}
