/*
 * Runs a blocking Process.waitFor as a two-argument suspendable block and returns the exit code
 * boxed as an Integer. invoke builds a fresh copy through create, which keeps the same process and
 * ignores the scope value, then runs that copy directly with Unit as the resumed result.
 */
package app.credentials;

import app.analytics.screen.ResultUtilsKt;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl2;
import app.coroutines.CoroutineSingletons;
import app.functions.Function2;
import app.scope.CoroutineScope;

public final class ProcessWaitFor extends ContinuationImpl2 implements Function2 {

    public final Process process;

    public ProcessWaitFor(final Process process, final Continuation continuation) {
        super(2, continuation);
        this.process = process;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessWaitFor(process, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a value of another type fails with
        // ClassCastException before any wait starts.
        return ((ProcessWaitFor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtilsKt.throwIfFailed($result);
            return Integer.valueOf(process.waitFor());
        } catch (Throwable th) {
            // Any Throwable, including an InterruptedException from waitFor, goes to rethrow,
            // which throws it itself. The outer throw is never reached and only lets the method
            // end without a return.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
