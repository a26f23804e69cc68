/*
 * Keeps the paused state of CredentialProvider.init for one provider. invokeSuspend stores the
 * result, sets bit 31 of label (0 becomes Integer.MIN_VALUE), and calls provider.init(null, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingInit extends ContinuationImpl {

    public final CredentialProvider provider;

    public Object result;
    public int label;

    public PendingInit(CredentialProvider provider, Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return provider.init(null, this);
    }
}
