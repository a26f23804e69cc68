/*
 * Paused state for CredentialProvider.resolve, which keeps an input, a ProviderConfig and a name
 * between suspension points. Resuming saves the result, ORs Integer.MIN_VALUE into label so that
 * only the sign bit changes, and calls provider.resolve(null, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.provider.ProviderConfig;

public final class PendingResolveStep extends ContinuationImpl {

    public Object input;
    public ProviderConfig config;
    public Object result;
    public int label;
    public String name;
    public final CredentialProvider provider;

    public PendingResolveStep(CredentialProvider provider, Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return provider.resolve(null, this);
    }
}
