/*
 * Translates each StatsPeriod ordinal into a fixed case number, D7 to 1 through M12 to 4, so the
 * numbers depend on the constant and not on its position in the enum.
 */
package app.menu;

public abstract class PeriodSwitchMap {
    public static final int[] $SwitchMap$app$menu$StatsPeriod;

    static {
        // Each store sits in its own try block, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialization.
        int[] ordinals = new int[StatsPeriod.values().length];
        try {
            ordinals[StatsPeriod.D7.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatsPeriod.D30.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatsPeriod.D90.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatsPeriod.M12.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$menu$StatsPeriod = ordinals;
    }
}
