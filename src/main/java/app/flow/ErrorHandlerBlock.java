/*
 * Acts as a three-argument suspendable handler that takes a FlowCollector, a Throwable and a
 * continuation, and disposes the shared ScopeHandle when run. invoke builds a new block on the
 * same handle with the given continuation, runs it at once, and returns Unit.
 */
package app.flow;

import app.analytics.screen.ResultUtilsKt;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl2;
import app.coroutines.CoroutineSingletons;
import app.flow.core.FlowCollector;
import app.functions.ThreeArgFunction;
import app.scope.ScopeHandle;

public final class ErrorHandlerBlock extends ContinuationImpl2 implements ThreeArgFunction {

    public final ScopeHandle handle;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // These casts throw ClassCastException for arguments of other types, although the
        // collector and the throwable are not used afterward.
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        ErrorHandlerBlock errorHandlerBlock = new ErrorHandlerBlock(handle, continuation);
        Unit unit = Unit.INSTANCE;
        errorHandlerBlock.invokeSuspend(unit);
        return unit;
    }

    public ErrorHandlerBlock(ScopeHandle handle, Continuation continuation) {
        super(3, continuation);
        this.handle = handle;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtilsKt.throwIfFailed($result);
        // dispose receives null, and the Throwable given to invoke is not forwarded to it.
        handle.dispose(null);
        return Unit.INSTANCE;
    }
}
