/*
 * Resumption record for PolicyResolver.resolve: invokeSuspend saves the resumed value and calls
 * resolve(null, this). L$0 and I$0 are not written here.
 */
package backoff;

import coroutines.Continuation;

import internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public final /* synthetic */ PolicyResolver this$0;
    public PolicyResolver L$0;
    public int I$0;
    public int label;
    public Object result;

    public ResolveContinuation(PolicyResolver policyResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = policyResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes; its low bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, this);
    }
}
