/*
 * Holds suspended state for OrderFilesKt.fetchOrderFile on a MultiTypeWrapper: a saved slot, a
 * String slot, a label and the caller's continuation. On resumption it records the result in L$0,
 * sets label's sign bit without touching its low bits, and re-enters fetchOrderFile with the
 * wrapper, four null arguments and itself.
 */
package app.orders;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation;

import app.net.http.MultiTypeWrapper;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public int label;
    public final MultiTypeWrapper this$0;

    public ServiceCallContinuation(MultiTypeWrapper multiTypeWrapper, Continuation completion) {
        super(completion);
        this.this$0 = multiTypeWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return app.net.http.OrderFilesKt.fetchOrderFile(this.this$0, null, null, null, null, this);
    }
}
