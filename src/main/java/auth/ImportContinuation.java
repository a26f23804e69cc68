/*
 * Resumption record for SessionManager.refreshSession: invokeSuspend records the resumed value and
 * calls refreshSession(null, null, null, this). Its five L$ fields are public and are never
 * written here.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public B9.a_2 L$4;
    public int label;
    public Object result;

    public ImportContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and leaves the other bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSession(null, null, null, this);
    }
}
