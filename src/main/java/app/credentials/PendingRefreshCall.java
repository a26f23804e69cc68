/*
 * Paused state for TokenResolver.refresh, which saves a ConfigGroup, a key, a TokenRecord and a
 * resolver between steps. invokeSuspend records the result, sets the sign bit of label, and calls
 * refresh with three null arguments and itself. For example, label 3 becomes -2147483645.
 */
package app.credentials;

import app.config.ConfigGroup;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingRefreshCall extends ContinuationImpl {

    public Object result;
    public int label;
    public ConfigGroup group;
    public String key;
    public TokenResolver previous;
    public TokenRecord token;
    public final TokenResolver resolver;

    public PendingRefreshCall(TokenResolver resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return resolver.refresh(null, null, null, this);
    }
}
