/*
 * Paused state for ClientDraft.emit with only a result and a label. On resume it records the
 * result, sets the sign bit of label, and calls draft.emit(null, this).
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

public final class PendingEmitAll extends ContinuationImpl {

    public Object result;
    public int label;
    public final ClientDraft draft;

    public PendingEmitAll(ClientDraft draft, Continuation continuation) {
        super(continuation);
        this.draft = draft;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return draft.emit(null, this);
    }
}
