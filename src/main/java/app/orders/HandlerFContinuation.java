/*
 * Holds suspended state for OrderRepository.fetchUserOrdersOrNull: two saved slots, a progress
 * label and the caller's continuation. Resuming stores the result in L$0, sets label's sign bit
 * while preserving its low bits, and calls fetchUserOrdersOrNull again with itself as the only
 * argument.
 */
package app.orders;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation;

public final class HandlerFContinuation extends ContinuationImpl {
    public Object L$0;
    public OrderRepository L$1;
    public int label;
    public final OrderRepository this$0;

    public HandlerFContinuation(OrderRepository orderRepository, Continuation completion) {
        super(completion);
        this.this$0 = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserOrdersOrNull(this);
    }
}
