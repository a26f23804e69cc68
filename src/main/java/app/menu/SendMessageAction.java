/*
 * Suspend lambda that stores a fixed string through a ChatClient under the valueKey of a
 * SettingsRepository. create binds a new copy to the client it receives, invoke casts its
 * arguments and runs that copy straight away, and invokeSuspend makes the single set call with no
 * suspension point, then returns Unit.
 */
package app.menu;

import app.wrappers.ChatClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendMessageAction extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public java.lang.Object chatClient;
    public final SettingsRepository target;
    public final String text;

    public SendMessageAction(SettingsRepository settingsRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.target = settingsRepository;
        this.text = str;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        SendMessageAction sendMessageAction = new SendMessageAction(this.target, this.text, continuation);
        // The client is kept in a field because invokeSuspend receives only the resumed value and
        // must read its receiver from here.
        sendMessageAction.chatClient = obj;
        return sendMessageAction;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return ((SendMessageAction) create((ChatClient) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption throws here, so set is never reached in that case.
        ResultKt.throwOnFailure(obj);
        ((ChatClient) this.chatClient).set(this.target.valueKey, this.text);
        return Unit.INSTANCE;
    }
}
