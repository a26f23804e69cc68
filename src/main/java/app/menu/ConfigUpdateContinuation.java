/*
 * Carries a suspended MenuRepository.fullUpdateMenuItem call across resumption: each invokeSuspend
 * stores the resumed value in result, sets the sign bit of label and re-enters fullUpdateMenuItem
 * with itself.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public final class ConfigUpdateContinuation extends ContinuationImpl {
    public MenuRepository owner;

    public java.lang.Object result;

    public final MenuRepository host;
    public String id;
    public String name;
    public JsonObject data;
    public int label;

    public ConfigUpdateContinuation(MenuRepository menuRepository, Continuation continuation) {
        super(continuation);
        this.host = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The sign bit marks the call as a resumption while the low bits keep the state number;
        // label 1 becomes 0x80000001.
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        return this.host.fullUpdateMenuItem(null, null, null, this);
    }
}
