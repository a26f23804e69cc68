/*
 * Carries a suspended ImageRepository.uploadDataUrlImage call across resumption: each
 * invokeSuspend records the resumed value in result, sets the sign bit of label and re-enters the
 * upload with itself.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringSaveContinuation extends ContinuationImpl {
    public ImageRepository owner;

    public java.lang.Object result;

    public final ImageRepository host;
    public String path;
    public String dataUrl;
    public int label;

    public StringSaveContinuation(ImageRepository imageRepository, Continuation continuation) {
        super(continuation);
        this.host = imageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The two nulls carry no data, so the re-entered upload learns where it stopped only from
        // this object.
        return this.host.uploadDataUrlImage(null, null, this);
    }
}
