/*
 * Resumption record for SessionManager.fetchTokens: the resumed value is saved and
 * fetchTokens(false, this) is called. L$0 and Z$0 are public and are never written in this class.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class TrimContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public SessionManager L$0;
    public boolean Z$0;
    public int label;
    public Object result;

    public TrimContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and nothing else in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTokens(false, this);
    }
}
