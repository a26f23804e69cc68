// Kotlin's SuspendLambda (a suspend lambda's frame) under the renamed name lambdas.ContinuationImpl2
// that app.menu2's Java suspend lambdas extend: the same class as internal.SuspendLambda, whose
// create(value, completion) takes the same renamed coroutines.Continuation.
package lambdas;

import coroutines.Continuation;

public abstract class ContinuationImpl2 extends internal.SuspendLambda {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
