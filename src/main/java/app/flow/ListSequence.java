/*
 * Paused state for the static FlowOpsImpl.runAll, keeping an iterator and a list between steps. On
 * resume it stores the result, sets the sign bit of label, and calls runAll(null, null, this).
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import java.io.Serializable;
import java.util.Iterator;

public final class ListSequence extends ContinuationImpl {

    public Iterator iterator;
    public Serializable list;
    public Object result;
    public int label;

    public ListSequence(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowOpsImpl.runAll(null, null, this);
    }
}
