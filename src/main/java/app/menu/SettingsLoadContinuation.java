/*
 * Carries a suspended SettingsRepository.loadSettings call across resumption: each invokeSuspend
 * stores the resumed value in result, sets the sign bit of label and re-enters loadSettings with
 * itself.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsLoadContinuation extends ContinuationImpl {
    public java.lang.Object owner;

    public java.lang.Object result;

    public final SettingsRepository host;
    public String key;
    public java.lang.Object value;
    public String text;
    public int label;

    public SettingsLoadContinuation(SettingsRepository settingsRepository, Continuation continuation) {
        super(continuation);
        this.host = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // loadSettings receives only this continuation, so its progress comes from label, whose
        // low bits keep the state number under the sign bit.
        return this.host.loadSettings(this);
    }
}
