/*
 * Suspend lambda that writes one optional string through a ChatClient under ProfileRepository's
 * valueKey. create makes a fresh copy bound to the client it is given, invoke casts its two
 * arguments and runs that copy straight away, and invokeSuspend either removes the key, when the
 * string is null, or sets it to the string. The body has no suspension point: it finishes in one
 * pass and returns Unit.
 */
package app.menu;

import app.wrappers.ChatClient;
import app.wrappers.StringKey;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClientActionRunner extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public java.lang.Object chatClient;
    public final ProfileRepository host;
    public final String target;

    public ClientActionRunner(ProfileRepository profileRepository, Continuation continuation, String str) {
        super(2, continuation);
        this.target = str;
        this.host = profileRepository;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        String str = this.target;
        ClientActionRunner clientActionRunner = new ClientActionRunner(this.host, continuation, str);
        // The client goes into a field because invokeSuspend receives only the resumed value and
        // must read its receiver from here; the string is carried over unchanged.
        clientActionRunner.chatClient = obj;
        return clientActionRunner;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return ((ClientActionRunner) create((ChatClient) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption throws here, before either remove or set runs.
        ResultKt.throwOnFailure(obj);
        ChatClient chatClient = (ChatClient) this.chatClient;
        ProfileRepository profileRepository = this.host;
        String str = this.target;
        // a null value clears the stored entry
        if (str == null) {
            chatClient.remove((StringKey) profileRepository.valueKey);
        } else {
            chatClient.set((StringKey) profileRepository.valueKey, str);
        }
        return Unit.INSTANCE;
    }
}
