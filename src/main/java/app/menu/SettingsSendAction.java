/*
 * Suspend lambda that writes one combined string through a ChatClient under the pairKey of a
 * SettingsRepository. create builds a copy bound to the client it is given, invoke casts its
 * arguments and runs that copy at once, and invokeSuspend joins target and text and sets the
 * result in a single call with no suspension point, returning Unit.
 */
package app.menu;

import app.wrappers.ChatClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsSendAction extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public java.lang.Object chatClient;
    public final SettingsRepository host;
    public final String target;
    public final String text;

    public SettingsSendAction(SettingsRepository settingsRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.host = settingsRepository;
        this.target = str;
        this.text = str2;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        String str = this.target;
        String str2 = this.text;
        SettingsSendAction settingsSendAction = new SettingsSendAction(this.host, str, str2, continuation);
        // The client is stored here because invokeSuspend can read its receiver only from this
        // field; target and text are copied into the new instance.
        settingsSendAction.chatClient = obj;
        return settingsSendAction;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return ((SettingsSendAction) create((ChatClient) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws on a failed resumption; otherwise target "a" and text "b" are written as "a:b",
        // and a null part is written as the word null.
        ResultKt.throwOnFailure(obj);
        ((ChatClient) this.chatClient).set(this.host.pairKey, this.target + ":" + this.text);
        return Unit.INSTANCE;
    }
}
