/*
 * Paused state for fetchCredentials on one fixed LogSink. Resuming saves the incoming result, sets
 * the top bit of label, and calls sink.fetchCredentials with a null first argument and this
 * continuation.
 */
package app.credentials;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.service.LogSink;

public final class PendingGet extends ContinuationImpl {

    public Object result;
    public final LogSink sink;
    public int label;

    public PendingGet(LogSink sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return sink.fetchCredentials(null, this);
    }
}
