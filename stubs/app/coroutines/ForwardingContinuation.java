// A plain Kotlin continuation under each renamed Continuation type that the app's Java suspend lambdas'
// create(value, completion) takes (app.coroutines, coroutines, a9, a9.d_2): it hands everything on to Kotlin's own.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ForwardingContinuation implements Continuation, coroutines.Continuation, a9.Continuation, a9.d_2 {
    private final kotlin.coroutines.Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public ForwardingContinuation(kotlin.coroutines.Continuation<?> completion) {
        this.completion = (kotlin.coroutines.Continuation<Object>) completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
