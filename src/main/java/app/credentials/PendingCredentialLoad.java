/*
 * Paused state for the static TokenStore.loadCredentials that holds only the result and the label.
 * Resuming records the result, sets the sign bit of label, and calls loadCredentials(null, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingCredentialLoad extends ContinuationImpl {

    public Object result;
    public int label;

    public PendingCredentialLoad(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TokenStore.loadCredentials(null, this);
    }
}
