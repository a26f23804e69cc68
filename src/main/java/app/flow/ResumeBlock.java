/*
 * A two-argument suspendable block that only checks the resumed result and returns Unit. invoke
 * creates a fresh block through create, ignoring the collector, runs it once with Unit, and
 * returns Unit.
 */
package app.flow;

import app.analytics.screen.ResultUtilsKt;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl2;
import app.coroutines.CoroutineSingletons;
import app.flow.core.FlowCollector;
import app.functions.Function2;

public final class ResumeBlock extends ContinuationImpl2 implements Function2 {

    @Override
    public Object invoke(Object obj, Object obj2) {
        ResumeBlock resumeBlock = (ResumeBlock) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resumeBlock.invokeSuspend(unit);
        return unit;
    }

    /**
     * The int goes straight to the base class; create passes 2.
     */
    public ResumeBlock(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumeBlock(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtilsKt.throwIfFailed($result);
        return Unit.INSTANCE;
    }
}
