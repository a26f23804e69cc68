/*
 * Resumption record for SessionManager.getRole: invokeSuspend keeps the resumed value in result
 * and calls getRole with this object.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public int label;
    public Object result;

    public SyncContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRole(this);
    }
}
