/*
 * Resumption record for BackoffController.process: invokeSuspend stores the resumed value and
 * calls process(null, this). L$0, L$1 and L$2 are public and are never written in this class.
 */
package backoff;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final /* synthetic */ BackoffController this$0;
    public BackoffController L$0;
    public T4.f_2 L$1;
    public B9.e_2 L$2;
    public int label;
    public Object result;

    public ProcessContinuation(BackoffController backoffController, Continuation continuation) {
        super(continuation);
        this.this$0 = backoffController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns on only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
