/*
 * Computes a flag once at class load: nonzero on SDK 31 and above, 0 below, so OR-ing it into
 * other flags on older versions changes nothing.
 */
package app.telemetry;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }

}
