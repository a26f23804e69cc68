package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for MenuRepository.updateCategorySortOrder. It holds the category id and the
 * new order.
 */
public final class IndexedLoadContinuation extends ContinuationImpl {
    public MenuRepository owner;

    public java.lang.Object result;

    public final MenuRepository host;
    public String categoryId;
    public int sortOrder;
    public int label;

    public IndexedLoadContinuation(MenuRepository menuRepository, Continuation continuation) {
        super(continuation);
        this.host = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The null and 0 are placeholders. The saved categoryId and sortOrder are used on resume.
        return this.host.updateCategorySortOrder(null, 0, this);
    }
}
