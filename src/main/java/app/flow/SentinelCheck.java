/*
 * A two-argument suspendable predicate that reports whether a value is not a Sentinel. invoke goes
 * through create, which stores the first argument in value, then runs the new block with Unit and
 * returns its boxed Boolean.
 */
package app.flow;

import app.analytics.screen.ResultUtilsKt;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl2;
import app.coroutines.CoroutineSingletons;
import app.functions.Function2;

public final class SentinelCheck extends ContinuationImpl2 implements Function2 {

    public Object value;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Revision, so a value of another type fails here with
        // ClassCastException.
        SentinelCheck sentinelCheck = (SentinelCheck) create((Revision) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return sentinelCheck.invokeSuspend(unit);
    }

    public SentinelCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SentinelCheck sentinelCheck = new SentinelCheck(2, completion);
        sentinelCheck.value = value;
        return sentinelCheck;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtilsKt.throwIfFailed($result);
        // XOR with true negates the instanceof test. A Sentinel gives false, and anything else,
        // null included, gives true.
        return (value instanceof Sentinel) ^ true;
    }
}
