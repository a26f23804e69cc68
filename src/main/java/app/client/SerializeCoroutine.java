/*
 * Two-argument suspend lambda that hands the captured TagDefaults, converted by the ApiClient's
 * json, to the e method of a g2.c_2 receiver under AuthTokenStore.TAG_DEFAULTS_KEY. It completes
 * with Unit without suspending. invoke builds a fresh instance through create, which stores the
 * receiver in L$0, and runs it at once.
 */
package app.client;

import a9.Continuation;

import app.messaging.ApiClient;

import b9.CoroutineSingletons;

import c9.SuspendLambda;

import app.analytics.screen.m7_2;

import j9.Function2;

import W8.Unit;

public final class SerializeCoroutine extends SuspendLambda implements Function2 {

    public Object L$0;
    public final ApiClient this$0;
    public final TagDefaults value;

    public SerializeCoroutine(ApiClient apiClient, TagDefaults tagDefaults, Continuation continuation) {
        super(2, continuation);
        this.this$0 = apiClient;
        this.value = tagDefaults;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same ApiClient and TagDefaults, so each invocation passes the value
        // captured at construction; only the receiver changes.
        SerializeCoroutine messageJobsCoroutine = new SerializeCoroutine(this.this$0, this.value, continuation);
        messageJobsCoroutine.L$0 = obj;
        return messageJobsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SerializeCoroutine) create((g2.c_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m7_2.b(obj);
        ((g2.c_2) this.L$0).e(AuthTokenStore.TAG_DEFAULTS_KEY, ((H9.t_2) this.this$0.json).d(TagDefaults.Companion.serializer(), this.value));
        return Unit.INSTANCE;
    }
}
