/*
 * Paused state for FlowTransform.transform, saving an owner object and a DispatchStep across the
 * pause. Resuming stores the result, ORs Integer.MIN_VALUE into label, and calls
 * transform.transform with null and itself.
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import segment.dispatch.DispatchStep;

public final class PendingFetch extends ContinuationImpl {

    public Object owner;
    public Object result;
    public int label;
    public DispatchStep step;
    public final FlowTransform transform;

    public PendingFetch(FlowTransform transform, Continuation continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return transform.transform(null, this);
    }
}
