/*
 * Two-argument suspend lambda that takes a g2.c_2 receiver and calls its d method with
 * AuthTokenStore.TAG_DEFAULTS_KEY, then finishes with Unit without suspending. invoke builds a
 * fresh instance through create, which stores the receiver in L$0, and then runs invokeSuspend on
 * it.
 */
package app.client;

import a9.Continuation;

import b9.CoroutineSingletons;

import c9.SuspendLambda;

import app.analytics.screen.m7_2;

import j9.Function2;

import W8.Unit;

public final class ExecuteCoroutine extends SuspendLambda implements Function2 {

    public Object L$0;

    public ExecuteCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExecuteCoroutine executeCoroutine = new ExecuteCoroutine(2, continuation);
        executeCoroutine.L$0 = obj;
        return executeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ExecuteCoroutine) create((g2.c_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m7_2.b(obj);
        ((g2.c_2) this.L$0).d(AuthTokenStore.TAG_DEFAULTS_KEY);
        return Unit.INSTANCE;
    }
}
