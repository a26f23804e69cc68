/*
 * Suspendable block that writes one ClientDraft as JSON. create copies the SessionManager and
 * $item onto a fresh instance and binds the g2.c_2 argument to L$0. invoke builds that instance
 * and runs it at once. invokeSuspend encodes $item with jsonCodec and ClientDraft's serializer,
 * then passes the text to e together with sessionPreference. It never suspends and returns Unit.
 */
package auth;

import coroutines.Continuation;

import stdlib.ResultKt;

import intrinsics.CoroutineSingletons;

import internal.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

public final class PersistContinuation extends SuspendLambda implements Function2 {
    public Object L$0;
    public final /* synthetic */ ClientDraft $item;
    public final /* synthetic */ SessionManager this$0;

    public PersistContinuation(SessionManager sessionManager, ClientDraft clientDraft, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionManager;
        this.$item = clientDraft;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PersistContinuation persistContinuation = new PersistContinuation(this.this$0, this.$item, continuation);
        persistContinuation.L$0 = obj;
        return persistContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any type other than g2.c_2 throws ClassCastException; the value
        // invokeSuspend returns is discarded.
        PersistContinuation persistContinuation = (PersistContinuation) create((g2.c_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        persistContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed $result is rethrown here, before anything is encoded or handed to e.
        ResultKt.throwOnFailure($result);
        g2.c_2 chatClient = (g2.c_2) this.L$0;
        SessionManager sessionManager = this.this$0;
        chatClient.e(sessionManager.sessionPreference, sessionManager.jsonCodec.encodeToString(ClientDraft.Companion.serializer(), this.$item));
        return Unit.INSTANCE;
    }
}
