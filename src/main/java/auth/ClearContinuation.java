/*
 * Suspendable block run with a g2.c_2 receiver. create makes a fresh copy that keeps the same
 * SessionManager and binds the receiver to L$0. invoke builds that copy and runs it at once.
 * invokeSuspend calls d on the receiver, passing the manager's sessionPreference. It finishes
 * without suspending and returns Unit.
 */
package auth;

import coroutines.Continuation;

import stdlib.ResultKt;

import intrinsics.CoroutineSingletons;

import internal.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

public final class ClearContinuation extends SuspendLambda implements Function2 {
    public Object L$0;
    public final /* synthetic */ SessionManager this$0;

    public ClearContinuation(SessionManager sessionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearContinuation clearContinuation = new ClearContinuation(this.this$0, continuation);
        clearContinuation.L$0 = obj;
        return clearContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a g2.c_2 throws ClassCastException here; the value
        // invokeSuspend returns is dropped and Unit is returned in its place.
        ClearContinuation clearContinuation = (ClearContinuation) create((g2.c_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed $result is rethrown here, so d is not reached.
        ResultKt.throwOnFailure($result);
        g2.c_2 chatClient = (g2.c_2) this.L$0;
        SessionManager sessionManager = this.this$0;
        chatClient.d(sessionManager.sessionPreference);
        return Unit.INSTANCE;
    }
}
