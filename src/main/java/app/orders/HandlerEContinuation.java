/*
 * Holds suspended state for OrderRepository.fetchOrderOrNull: saved slots, a progress label and
 * the caller's continuation. On resumption it records the result in L$0, ORs Integer.MIN_VALUE
 * into label while keeping its low bits, and re-enters fetchOrderOrNull with null arguments and
 * itself.
 */
package app.orders;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation;

public final class HandlerEContinuation extends ContinuationImpl {
    public Object L$0;
    public OrderRepository L$1;
    public int label;
    public final OrderRepository this$0;

    public HandlerEContinuation(OrderRepository orderRepository, Continuation completion) {
        super(completion);
        this.this$0 = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOrderOrNull(null, null, this);
    }
}
