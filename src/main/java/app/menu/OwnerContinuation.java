/*
 * Saves the repository and a counter for a suspended UserRepository.codeExists call. invokeSuspend
 * stores the resume value and re-enters codeExists with null and this object.
 */
package app.menu;

import a9.Continuation;

import c9.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final UserRepository owner;
    public Object result;
    public UserRepository savedOwner;
    public int index;

    public OwnerContinuation(UserRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return this.owner.codeExists(null, this);
    }
}
