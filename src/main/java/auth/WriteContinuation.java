/*
 * Resumption record for SessionManager.getAccessToken: invokeSuspend stores the resumed value and
 * calls getAccessToken with this object.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public int label;
    public Object result;

    public WriteContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, leaving label's other bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAccessToken(this);
    }
}
