/*
 * Maps r4.c_2 ordinals to case numbers: STANDARD 1, LEGACY 2, ADAPTIVE 3. Any other constant keeps
 * 0, and a constant missing at run time is skipped without failing class initialization.
 */
package ui.theme;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$r4$c_2;

    static {
        int[] ordinals = new int[r4.c_2.values().length];
        try {
            ordinals[r4.c_2.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[r4.c_2.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[r4.c_2.ADAPTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$r4$c_2 = ordinals;
    }
}
