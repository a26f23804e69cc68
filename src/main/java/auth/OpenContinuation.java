/*
 * Resumption record for SessionManager.getName: invokeSuspend puts the resumed value into result
 * and calls getName with this object.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class OpenContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public SessionManager L$0;
    public int label;
    public Object result;

    public OpenContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR touches only the sign bit, so the other bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getName(this);
    }
}
