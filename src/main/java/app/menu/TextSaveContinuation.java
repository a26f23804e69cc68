/*
 * Carries a suspended MenuRepository.updateCategoryImage call across resumption: invokeSuspend
 * keeps the resumed value in result, flags label and calls updateCategoryImage again with itself.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextSaveContinuation extends ContinuationImpl {
    public MenuRepository owner;

    public java.lang.Object result;

    public final MenuRepository host;
    public String categoryId;
    public String imageUrl;
    public int label;

    public TextSaveContinuation(MenuRepository menuRepository, Continuation continuation) {
        super(continuation);
        this.host = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The null arguments supply nothing; progress reaches the re-entered call through this
        // object's label, whose sign bit is now set.
        return this.host.updateCategoryImage(null, null, this);
    }
}
