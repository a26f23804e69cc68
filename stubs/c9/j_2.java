// Kotlin's SuspendLambda (a suspend lambda's frame) under its other minified name c9.j_2, which the
// app.menu Java edit blocks extend: Kotlin's own class. Their create(value, completion) takes a9.d_2;
// Kotlin's create hands on to it, wrapping a plain Kotlin continuation.
package c9;

import a9.d_2;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements d_2 {
    @SuppressWarnings("unchecked")
    public j_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }

    public d_2 create(Object value, d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        d_2 wrapped = completion instanceof d_2 ? (d_2) completion : new app.coroutines.ForwardingContinuation(completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation<?>) create(value, wrapped);
    }
}
