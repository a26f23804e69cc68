/*
 * Paused state for ResolverChain.resolve, saving an input object and a ProviderConfig. When
 * resumed it stores the result, sets the sign bit of label (2 becomes -2147483646), and re-enters
 * chain.resolve with null and this continuation.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.provider.ProviderConfig;

public final class PendingResolveChain extends ContinuationImpl {

    public Object input;
    public Object result;
    public int label;
    public ProviderConfig config;
    public final ResolverChain chain;

    public PendingResolveChain(ResolverChain chain, Continuation continuation) {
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
