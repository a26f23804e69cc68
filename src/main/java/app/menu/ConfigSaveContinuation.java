/*
 * Carries a suspended MenuRepository.updateMenuItem call across resumption: invokeSuspend keeps
 * the resumed value in result, flags label and calls updateMenuItem again with itself as
 * continuation.
 */
package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public final class ConfigSaveContinuation extends ContinuationImpl {
    public MenuRepository owner;

    public java.lang.Object result;

    public final MenuRepository host;
    public String id;
    public String name;
    public JsonObject data;
    public int label;

    public ConfigSaveContinuation(MenuRepository menuRepository, Continuation continuation) {
        super(continuation);
        this.host = menuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // The null arguments supply nothing, so the re-entered updateMenuItem depends on this
        // object's flagged label and its saved fields.
        return this.host.updateMenuItem(null, null, null, this);
    }
}
