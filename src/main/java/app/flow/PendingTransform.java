/*
 * Paused state for Source.fetch, saving a second Source between steps. Resuming records the
 * incoming result, ORs Integer.MIN_VALUE into label, and calls transformer.fetch with this
 * continuation.
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.source.Source;

public final class PendingTransform extends ContinuationImpl {

    public Object result;
    public int label;
    public Source source;
    public final Source transformer;

    public PendingTransform(Source transformer, Continuation continuation) {
        super(continuation);
        this.transformer = transformer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return transformer.fetch(this);
    }
}
