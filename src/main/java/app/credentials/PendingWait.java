/*
 * Paused state for the static OrderWaitUtils.await that holds only a result and a label. Resuming
 * records the result, sets the sign bit of label, and calls await(null, null, this).
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.orders.ui.OrderWaitUtils;

public final class PendingWait extends ContinuationImpl {

    public Object result;
    public int label;

    public PendingWait(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderWaitUtils.await(null, null, this);
    }
}
