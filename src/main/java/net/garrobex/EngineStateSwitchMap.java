/*
 * Maps EngineInitState ordinals to case numbers: NOT_INITIALIZED gives 1 and EXPLICIT_ENGINE gives
 * 2. INITIALIZED and EXPLICIT_CONFIG keep the array's default of 0, and a constant missing at run
 * time is skipped without failing class initialization.
 */
package net.garrobex;

public abstract class EngineStateSwitchMap {
    public static final int[] $SwitchMap$net$client$EngineInitState;

    static {
        int[] ordinals = new int[EngineInitState.values().length];
        try {
            ordinals[EngineInitState.NOT_INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EngineInitState.EXPLICIT_ENGINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$client$EngineInitState = ordinals;
    }
}
