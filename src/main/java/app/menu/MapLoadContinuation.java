package app.menu;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for MenuRepository.updateCategoryName. The id, name and fields hold its
 * arguments while the call is paused.
 */
public final class MapLoadContinuation extends ContinuationImpl {
    public MenuRepository owner;

    public java.lang.Object result;

    public final MenuRepository host;
    public String id;
    public String name;
    public Map fields;
    public int label;

    public MapLoadContinuation(MenuRepository menuRepository, Continuation continuation) {
        super(continuation);
        this.host = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateCategoryName with placeholder arguments. The function reads its real
        // state from this continuation.
        return this.host.updateCategoryName(null, null, null, this);
    }
}
