/*
 * Paused state for the static TokenStore.fetchCredentials, saving an AuthClient, a result and a
 * label. Resuming stores the result, sets the sign bit of label, and calls fetchCredentials with
 * null and this object.
 */
package app.credentials;

import app.auth.AuthClient;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingCredentialFetch extends ContinuationImpl {

    public AuthClient client;
    public Object result;
    public int label;

    public PendingCredentialFetch(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TokenStore.fetchCredentials(null, this);
    }
}
