/*
 * Paused state for ResolverBase.resolve. It carries a candidate, a previous value, an errors
 * object, a ResolveState and a source across the pause. On resume it stores the result, ORs
 * Integer.MIN_VALUE into label, and calls resolver.resolve with null and itself.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingResolveAll extends ContinuationImpl {

    public Object candidate;
    public Object previous;
    public Object errors;
    public Object result;
    public int label;
    public ResolveState state;
    public Object source;
    public final ResolverBase resolver;

    public PendingResolveAll(ResolverBase resolver, Continuation continuation) {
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
