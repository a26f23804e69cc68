/*
 * Carries a suspended ImageRepository.saveBytes call across resumption: invokeSuspend keeps the
 * resumed value in result, flags label and calls saveBytes again with itself as continuation.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteSaveContinuation extends ContinuationImpl {
    public java.lang.Object owner;

    public java.lang.Object result;

    public final ImageRepository host;
    public String path;
    public byte[] bytes;
    public String contentType;
    public int label;

    public ByteSaveContinuation(ImageRepository imageRepository, Continuation continuation) {
        super(continuation);
        this.host = imageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The three nulls carry no data, so the re-entered saveBytes gets its progress only from
        // this object's label and fields.
        return this.host.saveBytes(null, null, null, this);
    }
}
