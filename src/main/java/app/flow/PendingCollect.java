/*
 * Paused state for FlowPipeline.collect, keeping an index and an owner pipeline between steps.
 * Resuming records the result, ORs Integer.MIN_VALUE into label, and re-enters source.collect with
 * itself.
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingCollect extends ContinuationImpl {

    public Object result;
    public int label;
    public int index;
    public FlowPipeline owner;
    public final FlowPipeline source;

    public PendingCollect(FlowPipeline source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.collect(this);
    }
}
