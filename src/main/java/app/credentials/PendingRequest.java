/*
 * Paused state for TokenCache.load with only a result and a label. On resume it stores the result,
 * sets the sign bit of label, and calls cache.load with itself as the continuation.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingRequest extends ContinuationImpl {

    public Object result;
    public int label;
    public final TokenCache cache;

    public PendingRequest(TokenCache cache, Continuation continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return cache.load(this);
    }
}
