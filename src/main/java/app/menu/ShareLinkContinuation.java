/*
 * Carries a suspended ImageRepository.createShareLink call across resumption: invokeSuspend keeps
 * the resumed value in result, flags label and calls createShareLink again with itself as
 * continuation.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareLinkContinuation extends ContinuationImpl {
    public java.lang.Object owner;

    public java.lang.Object result;

    public final ImageRepository host;
    public String path;
    public String name;
    public String type;
    public String url;
    public int label;

    public ShareLinkContinuation(ImageRepository imageRepository, Continuation continuation) {
        super(continuation);
        this.host = imageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The four nulls pass nothing; the re-entered createShareLink depends on this object's
        // flagged label and saved fields.
        return this.host.createShareLink(null, null, null, null, this);
    }
}
