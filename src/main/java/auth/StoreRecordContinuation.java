/*
 * Suspendable block that does the same work as PersistContinuation, with the draft held in
 * $record. create carries the SessionManager and $record onto a fresh instance and binds the
 * g2.c_2 argument to L$0. invoke builds it and runs it straight away. invokeSuspend serializes
 * $record with jsonCodec and ClientDraft's serializer, then hands the JSON and sessionPreference
 * to e. It completes without suspending.
 */
package auth;

import coroutines.Continuation;

import stdlib.ResultKt;

import intrinsics.CoroutineSingletons;

import internal.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

public final class StoreRecordContinuation extends SuspendLambda implements Function2 {
    public Object L$0;
    public final /* synthetic */ ClientDraft $record;
    public final /* synthetic */ SessionManager this$0;

    public StoreRecordContinuation(SessionManager sessionManager, ClientDraft clientDraft, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionManager;
        this.$record = clientDraft;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreRecordContinuation storeRecordContinuation = new StoreRecordContinuation(this.this$0, this.$record, continuation);
        storeRecordContinuation.L$0 = obj;
        return storeRecordContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than a g2.c_2 first throws ClassCastException here; the value
        // invokeSuspend returns is ignored, and Unit is returned instead.
        StoreRecordContinuation storeRecordContinuation = (StoreRecordContinuation) create((g2.c_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeRecordContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in $result is rethrown here, so nothing is encoded or written.
        ResultKt.throwOnFailure($result);
        g2.c_2 chatClient = (g2.c_2) this.L$0;
        SessionManager sessionManager = this.this$0;
        chatClient.e(sessionManager.sessionPreference, sessionManager.jsonCodec.encodeToString(ClientDraft.Companion.serializer(), this.$record));
        return Unit.INSTANCE;
    }
}
