/*
 * Paused state for the static FlowPipeline.read, keeping a value, a ScopeItem and a pipeline
 * between steps. invokeSuspend records the result, sets the sign bit of label while keeping the
 * low bits, and calls read(source, null, this).
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.scope.ScopeItem;

public final class PendingRead extends ContinuationImpl {

    public Object result;
    public int label;
    public Object value;
    public ScopeItem item;
    public FlowPipeline pipeline;
    public final FlowPipeline source;

    public PendingRead(FlowPipeline source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowPipeline.read(source, null, this);
    }
}
