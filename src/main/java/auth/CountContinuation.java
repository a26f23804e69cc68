/*
 * Resumption record for SessionManager.isSignedIn: the resumed value goes into result, then
 * isSignedIn is entered again with this object.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public SessionManager L$0;
    public int label;
    public Object result;

    public CountContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without disturbing any of its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isSignedIn(this);
    }
}
