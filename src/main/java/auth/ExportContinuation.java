/*
 * Resumption record that routes back into SessionManager.loadSession after saving the resumed
 * value in result. This class writes only result and label, never L$0 or L$1.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    public final /* synthetic */ SessionManager this$0;
    public SessionManager L$0;
    public ClientDraft L$1;
    public int label;
    public Object result;

    public ExportContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns on the sign bit and changes nothing else in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSession(this);
    }
}
