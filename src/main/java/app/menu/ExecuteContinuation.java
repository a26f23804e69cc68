package app.menu;

import H9.C_2;

import a9.Continuation;

import c9.ContinuationImpl;

/**
 * Saves the two strings and the state of createMenuItem across a suspension.
 */
public final class ExecuteContinuation extends ContinuationImpl {
    public final ApiRepository owner;
    public Object result;
    public String savedA;
    public String savedB;
    public ApiRepository savedOwner;
    public C_2 savedState;
    public int index;

    public ExecuteContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells createMenuItem that this frame is being resumed.
        this.index |= Integer.MIN_VALUE;
        return this.owner.createMenuItem(null, null, null, this);
    }
}
