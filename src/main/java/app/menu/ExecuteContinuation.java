/*
 * Holds the saved locals of a suspended MenuRepository.createMenuItem call. invokeSuspend stores
 * the resume value and calls createMenuItem again with three nulls and this object.
 */
package app.menu;

import kotlinx.serialization.json.JsonObject;

import a9.Continuation;

import c9.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public final MenuRepository owner;
    public Object result;
    public String savedA;
    public String savedB;
    public MenuRepository savedOwner;
    public JsonObject savedState;
    public int index;

    public ExecuteContinuation(MenuRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so an index of 2 becomes 0x80000002 and the lower bits are kept.
        this.index |= Integer.MIN_VALUE;
        return this.owner.createMenuItem(null, null, null, this);
    }
}
