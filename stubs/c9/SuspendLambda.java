// Kotlin's SuspendLambda (a suspend lambda's frame) under its minified name c9.SuspendLambda, which the
// app's Java edit blocks (app.client) extend: Kotlin's own class. Their create(value, completion) takes
// a9.Continuation; Kotlin's create hands on to it, wrapping a plain Kotlin continuation.
package c9;

import a9.Continuation;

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
