/*
 * Carries a suspended ImageRepository.loadBytes call across resumption: each invokeSuspend stores
 * the resumed value in result, flags label and re-enters loadBytes with itself as continuation.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteLoadContinuation extends ContinuationImpl {
    public java.lang.Object owner;

    public java.lang.Object result;

    public final ImageRepository host;
    public String path;
    public byte[] bytes;
    public String contentType;
    public int label;

    public ByteLoadContinuation(ImageRepository imageRepository, Continuation continuation) {
        super(continuation);
        this.host = imageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit leaves the low bits of label, the state number, unchanged; for
        // example 2 becomes 0x80000002.
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        return this.host.loadBytes(null, null, null, this);
    }
}
