/*
 * Resumption record for SessionManager.getIdToken: after saving the resumed value, it calls
 * getIdToken(false, this). It holds no state beyond result and label.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public int label;
    public Object result;

    public FlushContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getIdToken(false, this);
    }
}
