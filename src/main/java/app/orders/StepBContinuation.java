/*
 * Carries suspended state for MenuRepository.loadMenus in just a label and the last result. Each
 * resumption saves the result, sets label's sign bit while keeping its low bits, and calls
 * loadMenus again with itself.
 */
package app.orders;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation;

public final class StepBContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MenuRepository this$0;

    public StepBContinuation(MenuRepository menuRepository, Continuation completion) {
        super(completion);
        this.this$0 = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMenus(this);
    }
}
