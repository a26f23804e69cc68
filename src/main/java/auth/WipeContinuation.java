/*
 * Suspendable block that empties CartRepo's directory. create ignores its first argument and
 * builds a fresh instance for the same CartRepo. invoke runs that instance at once. invokeSuspend
 * deletes each entry that listFiles returns and then finishes without suspending.
 */
package auth;

import coroutines.Continuation;

import stdlib.ResultKt;

import intrinsics.CoroutineSingletons;

import internal.SuspendLambda;

import functions.Function2;

import kotlinx.CoroutineScope;

import kotlin.Unit;

import java.io.File;

public final class WipeContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ CartRepo this$0;

    public WipeContinuation(CartRepo cartRepo, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartRepo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WipeContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WipeContinuation wipeContinuation = (WipeContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wipeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        File[] files = this.this$0.directory.listFiles();
        // listFiles returns null when directory is not a directory or an I/O error occurs, and in
        // that case the loop is skipped. Only direct entries are touched, and the result of each
        // delete is not checked.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        return Unit.INSTANCE;
    }
}
