/*
 * Paused state for TokenResolver.lookup, which holds the current resolver, a ConfigEntry, a name
 * and a key. On resume it stores the result, sets the sign bit of label while keeping the lower
 * bits, and calls resolver.lookup with two nulls and this continuation.
 */
package app.credentials;

import app.config.ConfigEntry;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingTokenLookup extends ContinuationImpl {

    public TokenResolver current;
    public ConfigEntry entry;
    public Object result;
    public int label;
    public String name;
    public String key;
    public final TokenResolver resolver;

    public PendingTokenLookup(TokenResolver resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return resolver.lookup(null, null, this);
    }
}
