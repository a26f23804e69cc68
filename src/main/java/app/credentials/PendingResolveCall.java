/*
 * Paused state for CredentialResolver.resolve that saves a Provider between steps. invokeSuspend
 * records the result, sets the top bit of label while leaving the low 31 bits as they were, and
 * calls resolver.resolve(null, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.provider.Provider;

public final class PendingResolveCall extends ContinuationImpl {

    public Object result;
    public int label;
    public Provider provider;
    public final CredentialResolver resolver;

    public PendingResolveCall(CredentialResolver resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return resolver.resolve(null, this);
    }
}
