/*
 * Paused state for CredentialChain.resolve, saving the current chain and an input object. Resuming
 * keeps the new result, sets the sign bit of label (1 becomes -2147483647), and calls
 * chain.resolve(null, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingResolve extends ContinuationImpl {

    public CredentialChain current;
    public Object input;
    public Object result;
    public int label;
    public final CredentialChain chain;

    public PendingResolve(CredentialChain chain, Continuation continuation) {
        super(continuation);
        this.chain = chain;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return chain.resolve(null, this);
    }
}
