/*
 * Holds four strings, a map and the repository for a suspended MenuRepository.moveItemToCategory
 * call. invokeSuspend stores the resume value and calls moveItemToCategory again with five nulls
 * and this object.
 */
package app.menu;

import java.util.Map;

import a9.Continuation;

import c9.ContinuationImpl;

public final class MutateContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Map L$4;
    public int label;
    public final MenuRepository owner;
    public Object result;
    public MenuRepository savedOwner;

    public MutateContinuation(MenuRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.moveItemToCategory(null, null, null, null, null, this);
    }
}
