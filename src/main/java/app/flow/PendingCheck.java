/*
 * Paused state for the static FlowPipeline.check, saving a flag, a Revision and an owner pipeline.
 * On resume it stores the result, sets the sign bit of label, and calls check(source, false,
 * this).
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingCheck extends ContinuationImpl {

    public boolean flag;
    public Object result;
    public int label;
    public Revision revision;
    public FlowPipeline owner;
    public final FlowPipeline source;

    public PendingCheck(FlowPipeline source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowPipeline.check(source, false, this);
    }
}
