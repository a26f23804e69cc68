/*
 * Carries a suspended ProfileRepository.load call across resumption: invokeSuspend keeps the
 * resumed value in result, flags label and calls load again with itself as its only argument.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public ProfileRepository owner;

    public java.lang.Object result;

    public final ProfileRepository host;
    public int label;

    public ProfileContinuation(ProfileRepository profileRepository, Continuation continuation) {
        super(continuation);
        this.host = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // load takes no other argument, so the whole progress of the call rides in this object's
        // label.
        return this.host.load(this);
    }
}
