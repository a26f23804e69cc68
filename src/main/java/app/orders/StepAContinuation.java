/*
 * Carries suspended state for MenuRepository.fetchUserMenu in a repository slot, a String slot,
 * the result and a label. Each resumption saves the result, ORs Integer.MIN_VALUE into label so
 * its low bits survive, and calls fetchUserMenu again with a null argument and itself.
 */
package app.orders;

import app.continuation.ContinuationImpl;

import app.coroutines.Continuation;

public final class StepAContinuation extends ContinuationImpl {
    public MenuRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    public final MenuRepository this$0;

    public StepAContinuation(MenuRepository menuRepository, Continuation completion) {
        super(completion);
        this.this$0 = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserMenu(null, this);
    }
}
