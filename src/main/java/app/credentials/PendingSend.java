/*
 * Paused state for TokenCache.resolve, which holds a DispatchStep, an input, a ResponseHandler and
 * a value while suspended. invokeSuspend stores the result, sets the sign bit of label (1 becomes
 * -2147483647), and calls cache.resolve with null and itself.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.net.ResponseHandler;
import segment.dispatch.DispatchStep;

public final class PendingSend extends ContinuationImpl {

    public DispatchStep step;
    public Object input;
    public ResponseHandler handler;
    public Object result;
    public int label;
    public Object value;
    public final TokenCache cache;

    public PendingSend(TokenCache cache, Continuation continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return cache.resolve(null, this);
    }
}
