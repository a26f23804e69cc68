// Kotlin's SuspendLambda (a suspend lambda's frame) under the renamed name lambdas.ContinuationImpl2
// that app.menu2's Java suspend lambdas extend: Kotlin's own class. Their create(value, completion)
// takes the renamed coroutines.Continuation; Kotlin's create hands on to it, wrapping a plain one.
package lambdas;

import app.coroutines.ForwardingContinuation;
import coroutines.Continuation;

public abstract class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Continuation wrapped = completion instanceof Continuation ? (Continuation) completion : new ForwardingContinuation(completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation<?>) create(value, wrapped);
    }
}
