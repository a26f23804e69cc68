/*
 * Carries a suspended ImageRepository.awaitResult call across resumption: each invokeSuspend
 * stores the resumed value in result, sets the sign bit of label and re-enters awaitResult with
 * itself.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedLoadContinuation extends ContinuationImpl {
    public ImageRepository owner;

    public java.lang.Object result;

    public final ImageRepository host;
    public String key;
    public long timeout;
    public long interval;
    public int label;

    public TimedLoadContinuation(ImageRepository imageRepository, Continuation continuation) {
        super(continuation);
        this.host = imageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The null and the two zeros carry no data from this object; the re-entered awaitResult
        // gets its progress from this continuation's label and fields.
        return this.host.awaitResult(null, 0L, 0L, this);
    }
}
