/*
 * Holds suspended state for OrderRepository.fetchPhoneOrders in three untyped slots, a String
 * slot, a label and the caller's continuation. Resuming stores the result in L$0, sets label's
 * sign bit without touching its low bits, and re-enters fetchPhoneOrders with two null arguments
 * and itself.
 */
package app.orders;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation;

import java.io.IOException;

public final class HandlerCContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public int label;
    public final OrderRepository this$0;

    public HandlerCContinuation(OrderRepository orderRepository, Continuation completion) {
        super(completion);
        this.this$0 = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPhoneOrders(null, null, this);
    }
}
