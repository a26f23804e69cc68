package app.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for SettingsRepository.load. It has no saved arguments beyond the owner.
 */
public final class LoadContinuation extends ContinuationImpl {
    public SettingsRepository owner;

    public java.lang.Object result;

    public final SettingsRepository host;
    public int label;

    public LoadContinuation(SettingsRepository settingsRepository, Continuation continuation) {
        super(continuation);
        this.host = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with this object so it resumes at the recorded label.
        return this.host.load(this);
    }
}
