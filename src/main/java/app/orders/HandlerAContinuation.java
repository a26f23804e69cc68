/*
 * Holds suspended state for OrderRepository.fetchOrder: saved slots, a progress label and the
 * caller's continuation. On resumption it records the result in L$0, sets label's sign bit while
 * keeping its low bits, so label 1 becomes -2147483647, and re-enters fetchOrder with null
 * arguments and itself.
 */
package app.orders;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation;

public final class HandlerAContinuation extends ContinuationImpl {
    public Object L$0;
    public OrderRepository L$1;
    public int label;
    public final OrderRepository this$0;

    public HandlerAContinuation(OrderRepository orderRepository, Continuation completion) {
        super(completion);
        this.this$0 = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOrder(null, null, this);
    }
}
