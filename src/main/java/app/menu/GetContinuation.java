/*
 * Carries a key, a repository reference and a counter for a suspended
 * MenuRepository.deleteCategory call. invokeSuspend resumes that call by invoking deleteCategory
 * with null and this object.
 */
package app.menu;

import a9.Continuation;

import c9.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {
    public String key;
    public final MenuRepository owner;
    public Object result;
    public MenuRepository savedOwner;
    public int index;

    public GetContinuation(MenuRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return this.owner.deleteCategory(null, this);
    }
}
