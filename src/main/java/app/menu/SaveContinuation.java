/*
 * Holds a key, a value and the repository for a suspended ApiRepository.saveEntry call.
 * invokeSuspend records the resume value and calls saveEntry again with two nulls and this object.
 */
package app.menu;

import a9.Continuation;

import c9.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public String key;
    public final ApiRepository owner;
    public Object result;
    public ApiRepository savedOwner;
    public String value;
    public int index;

    public SaveContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return this.owner.saveEntry(null, null, this);
    }
}
