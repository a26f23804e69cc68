/*
 * Paused state for Source.pull, holding an owner Source and a DispatchPoint while suspended. On
 * resume it stores the result, sets the top bit of label, and calls source.pull with itself as the
 * continuation.
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.source.Source;
import segment.dispatch.DispatchPoint;

public final class PendingStep extends ContinuationImpl {

    public Object result;
    public int label;
    public Source owner;
    public DispatchPoint point;
    public final Source source;

    public PendingStep(Source source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.pull(this);
    }
}
