/*
 * Resumption record for StepHandler.probe: invokeSuspend keeps the resumed value in result and
 * calls probe with this object.
 */
package backoff;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public final /* synthetic */ StepHandler this$0;
    public StepHandler L$0;
    public int label;
    public Object result;

    public ProbeContinuation(StepHandler stepHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = stepHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and preserves the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.probe(this);
    }
}
