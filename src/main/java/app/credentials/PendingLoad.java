/*
 * Paused state for CredentialChain.load, with a saved chain in previous next to the owning chain.
 * Resuming stores the result, ORs Integer.MIN_VALUE into label, and calls chain.load with this
 * object.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingLoad extends ContinuationImpl {

    public Object result;
    public int label;
    public CredentialChain previous;
    public final CredentialChain chain;

    public PendingLoad(CredentialChain chain, Continuation continuation) {
        super(continuation);
        this.chain = chain;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return chain.load(this);
    }
}
