/*
 * Paused state for TokenCache.submit, saving a second TokenCache and a DispatchStep across the
 * pause. invokeSuspend keeps the result, ORs Integer.MIN_VALUE into label, and calls cache.submit
 * with a null first argument and itself.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import segment.dispatch.DispatchStep;

public final class PendingSubmit extends ContinuationImpl {

    public Object result;
    public int label;
    public final TokenCache cache;
    public TokenCache previous;
    public DispatchStep step;

    public PendingSubmit(TokenCache cache, Continuation continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return cache.submit(null, this);
    }
}
