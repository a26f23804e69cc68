/*
 * Resumption record for StepHandler.waitFor: invokeSuspend saves the resumed value and calls
 * waitFor(0, this). L$0, L$1 and I$0 are not written in this class.
 */
package backoff;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public final /* synthetic */ StepHandler this$0;
    public StepHandler L$0;
    public B9.a_2 L$1;
    public int I$0;
    public int label;
    public Object result;

    public WaitContinuation(StepHandler stepHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = stepHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the lower bits remain.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitFor(0, this);
    }
}
