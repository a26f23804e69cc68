/*
 * Resumption record that calls the static StepHandler.suspendAt$suspendImpl with this$0, 0 and
 * this object, after storing the resumed value. L$0, L$1 and I$0 are never written here.
 */
package backoff;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final /* synthetic */ StepHandler this$0;
    public StepHandler L$0;
    public B9.e_2 L$1;
    public int I$0;
    public int label;
    public Object result;

    public SuspendContinuation(StepHandler stepHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = stepHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps label's other bits.
        this.label |= Integer.MIN_VALUE;
        return StepHandler.suspendAt$suspendImpl(this.this$0, 0, this);
    }
}
