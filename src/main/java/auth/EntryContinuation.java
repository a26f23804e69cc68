/*
 * Resumption record for CartRepo.entry: invokeSuspend stores the resumed value and calls
 * entry(null, this). L$0, L$1 and L$2 are never written inside this class.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
    public final /* synthetic */ CartRepo this$0;
    public Object L$0;
    public String L$1;
    public B9.e_2 L$2;
    public int label;
    public Object result;

    public EntryContinuation(CartRepo cartRepo, Continuation continuation) {
        super(continuation);
        this.this$0 = cartRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label leaves its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.entry(null, this);
    }
}
