/*
 * Holds the paused state of CredentialProvider.build between steps: the resumed result, a label
 * and a saved provider in previous. On resume it calls build again with itself.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingBuild extends ContinuationImpl {

    public Object result;
    public int label;
    public CredentialProvider previous;
    public final CredentialProvider provider;

    public PendingBuild(CredentialProvider provider, Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return provider.build(this);
    }
}
