/*
 * Carries a suspended ImageRepository.storeBytes call across resumption: each invokeSuspend
 * records the resumed value in result, sets the sign bit of label and re-enters storeBytes with
 * itself.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteStoreContinuation extends ContinuationImpl {
    public ImageRepository owner;

    public java.lang.Object result;

    public final ImageRepository host;
    public String path;
    public String name;
    public byte[] bytes;
    public String contentType;
    public int label;

    public ByteStoreContinuation(ImageRepository imageRepository, Continuation continuation) {
        super(continuation);
        this.host = imageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The four null arguments pass nothing; what the resumed storeBytes sees comes from this
        // continuation, with label still holding its state number below the sign bit.
        return this.host.storeBytes(null, null, null, null, this);
    }
}
