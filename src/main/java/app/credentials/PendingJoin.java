/*
 * Paused state for CredentialProvider.join, which keeps a name and a RequestTemplate besides the
 * result and the label. When resumed it records the result, sets the sign bit of label without
 * touching its low bits, and calls provider.join with null and itself.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.request.RequestTemplate;

public final class PendingJoin extends ContinuationImpl {

    public Object result;
    public int label;
    public String name;
    public RequestTemplate template;

    public final CredentialProvider provider;

    public PendingJoin(CredentialProvider provider, Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return provider.join(null, this);
    }
}
