/*
 * Builds, once at class initialization, an ordinal-indexed table of case numbers for a switch over
 * LogLevel.
 */
package app.log;

import app.logging.LogLevel;

// Maps LogLevel ordinals to switch case indices (Error first, Trace last).
public abstract class SeverityLevelSwitchMap {
    public static final int[] $SwitchMap$app$logging$LogLevel;

    static {
        // Unassigned slots keep the default 0, which no case uses.
        int[] is = new int[LogLevel.values().length];
        try {
            // Error gets case 1 and Trace gets 5, the reverse of LogLevelSwitchMap's numbering. A
            // NoSuchFieldError in any one try only skips that constant.
            is[LogLevel.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.Warning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.Debug.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogLevel.Trace.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$logging$LogLevel = is;
    }
}
