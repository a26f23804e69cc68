package app.menu;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for MenuRepository.updateCustomMenus. The list field keeps the argument alive
 * across suspension.
 */
public final class ListLoadContinuation extends ContinuationImpl {
    public MenuRepository owner;

    public java.lang.Object result;

    public final MenuRepository host;
    public List list;
    public int label;

    public ListLoadContinuation(MenuRepository menuRepository, Continuation continuation) {
        super(continuation);
        this.host = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The null list is a placeholder. On resume the saved list field is used instead.
        return this.host.updateCustomMenus(null, this);
    }
}
