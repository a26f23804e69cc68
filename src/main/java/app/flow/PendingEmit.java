/*
 * Paused state for FlowTransform.drain, holding a flag and a DispatchStep. invokeSuspend stores
 * the result, sets the top bit of label (1 becomes -2147483647), and calls drain with null and
 * this continuation.
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import segment.dispatch.DispatchStep;

public final class PendingEmit extends ContinuationImpl {

    public boolean flag;
    public Object result;
    public int label;
    public DispatchStep step;
    public final FlowTransform transform;

    public PendingEmit(FlowTransform transform, Continuation continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return transform.drain(null, this);
    }
}
