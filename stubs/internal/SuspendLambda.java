// Kotlin's SuspendLambda (a suspend lambda's frame) under the renamed name internal.SuspendLambda that
// the app's Java suspend lambdas extend: Kotlin's own class. Their create(value, completion) takes the
// renamed Continuation; Kotlin's create hands on to it, wrapping a plain Kotlin continuation.
package internal;

import coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Continuation wrapped = completion instanceof Continuation ? (Continuation) completion : new app.coroutines.ForwardingContinuation(completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation<?>) create(value, wrapped);
    }
}
