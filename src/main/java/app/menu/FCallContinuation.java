/*
 * Holds the saved name, repository and JsonObject of a suspended AdminRepository.updateProfile
 * call. invokeSuspend stores the resume value and re-enters updateProfile with two nulls and this
 * object.
 */
package app.menu;

import kotlinx.serialization.json.JsonObject;

import a9.Continuation;

import c9.ContinuationImpl;

public final class FCallContinuation extends ContinuationImpl {
    public final AdminRepository owner;
    public Object result;
    public String savedName;
    public AdminRepository savedOwner;
    public JsonObject savedState;
    public int index;

    public FCallContinuation(AdminRepository adminRepository, Continuation continuation) {
        super(continuation);
        this.owner = adminRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set here; the lower bits of index stay as they were.
        this.index |= Integer.MIN_VALUE;
        return this.owner.updateProfile(null, null, this);
    }
}
