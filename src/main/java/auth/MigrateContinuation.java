/*
 * Resumption record for SessionManager.storeTokens: invokeSuspend saves the resumed value and
 * calls storeTokens(null, this). L$0 and L$1 are public and are not written in this class.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class MigrateContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public SessionManager L$0;
    public ClientDraft L$1;
    public int label;
    public Object result;

    public MigrateContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeTokens(null, this);
    }
}
