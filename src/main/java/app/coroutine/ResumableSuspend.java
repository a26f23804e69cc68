/*
 * Continuation frame that stores the value it is resumed with and hands itself back to
 * TaskRunner.run so the work continues.
 */
package app.coroutine;

import app.continuation.Continuation;

import app.continuationimpl.ContinuationImpl;

import app.tasks.TaskRunner;

public final class ResumableSuspend extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(null, null, this);
    }

    public ResumableSuspend(Continuation continuation) {
        super(continuation);
    }
}
