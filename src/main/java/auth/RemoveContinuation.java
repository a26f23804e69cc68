/*
 * Resumption record for CartRepo.remove: invokeSuspend stores the resumed value and passes this
 * object back to remove. L$0 and L$1 are never written here.
 */
package auth;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public final /* synthetic */ CartRepo this$0;
    public Object L$0;
    public B9.e_2 L$1;
    public int label;
    public Object result;

    public RemoveContinuation(CartRepo cartRepo, Continuation continuation) {
        super(continuation);
        this.this$0 = cartRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.remove(this);
    }
}
