/*
 * Resumption record for BackoffController.backoff: invokeSuspend saves the resumed value and calls
 * backoff(0, this). L$0, L$1 and I$0 are public and are never written here.
 */
package backoff;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class AttemptContinuation extends ContinuationImpl {
    public final /* synthetic */ BackoffController this$0;
    public BackoffController L$0;
    public B9.a_2 L$1;
    public int I$0;
    public int label;
    public Object result;

    public AttemptContinuation(BackoffController backoffController, Continuation continuation) {
        super(continuation);
        this.this$0 = backoffController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit of label and keeps the rest.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.backoff(0, this);
    }
}
