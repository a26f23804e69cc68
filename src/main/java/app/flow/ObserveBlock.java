/*
 * A two-argument suspendable block that, when run, drives a ScopeLoop by advancing it until it
 * reports that it is done. invoke goes through create to get a fresh block on the same flow, runs
 * it once with Unit, and returns Unit whatever the result.
 */
package app.flow;

import app.analytics.screen.ResultUtilsKt;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl2;
import app.coroutines.CoroutineSingletons;
import app.flow.core.FlowCollector;
import app.functions.Function2;
import app.scope.ScopeHandle;
import app.scope.ScopeLoop;
import app.scope.ScopeSource;

public final class ObserveBlock extends ContinuationImpl2 implements Function2 {

    public final ScopeHandle flow;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ObserveBlock observeBlock = (ObserveBlock) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeBlock.invokeSuspend(unit);
        return unit;
    }

    public ObserveBlock(ScopeSource flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The field is typed ScopeHandle, so it is cast back to ScopeSource to match the
        // constructor.
        return new ObserveBlock((ScopeSource) flow, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtilsKt.throwIfFailed($result);
        // The flow is cast to ScopeLoop, so a source of another type throws ClassCastException
        // here. The getClass call makes a null flow fail at once with NullPointerException.
        ScopeLoop loop = (ScopeLoop) flow;
        loop.getClass();
        while (true) {
            // Each pass reads the loop's current state through ScopeLoop.STATES and hands it to
            // advance. Status 0 or 1 ends the loop, and any other status repeats the read and the
            // advance.
            int status = loop.advance(ScopeLoop.STATES.get(loop));
            if (status == 0 || status == 1) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
