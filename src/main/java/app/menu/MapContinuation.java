/*
 * Stores the strings, parameter map and type code of a suspended MenuRepository.createGroupItem
 * call. invokeSuspend saves the resume value and re-enters createGroupItem with three nulls, 0 for
 * the int argument, and this object.
 */
package app.menu;

import java.util.Map;

import a9.Continuation;

import c9.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public final MenuRepository owner;
    public Object result;
    public String savedKey;
    public MenuRepository savedOwner;
    public String savedValue;
    public Map savedParams;
    public int index;
    public int typeCode;

    public MapContinuation(MenuRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return this.owner.createGroupItem(null, null, null, 0, this);
    }
}
