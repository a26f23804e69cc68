/*
 * Resumption record for SessionManager.getCustomOwnerId: invokeSuspend saves the resumed value in
 * result and calls that method again with this object.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public SessionManager L$0;
    public int label;
    public Object result;

    public CloseContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the low bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCustomOwnerId(this);
    }
}
