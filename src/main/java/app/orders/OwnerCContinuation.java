/*
 * Holds suspended state for RealtimeClient.connect: two saved slots, a progress label and the
 * caller's continuation. On resumption it records the result in L$0, sets label's sign bit while
 * keeping its low bits, and calls connect again with itself.
 */
package app.orders;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation;

public final class OwnerCContinuation extends ContinuationImpl {
    public Object L$0;
    public RealtimeClient L$1;
    public int label;
    public final RealtimeClient this$0;

    public OwnerCContinuation(RealtimeClient realtimeClient, Continuation completion) {
        super(completion);
        this.this$0 = realtimeClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connect(this);
    }
}
