/*
 * The array is sized to the count of Platform values and indexed by ordinal. Windows gets 1 and
 * every other platform stays 0. If Windows is missing at run time, the NoSuchFieldError is
 * swallowed and its entry stays 0.
 */
package app.credentials;

import app.os.Platform;

// Switch table mapping Platform constants to case labels.
public abstract class OsSwitchMap {

    public static final int[] $SwitchMap$app$os$Platform;

    static {
        int[] iArr = new int[Platform.values().length];
        try {
            iArr[Platform.Windows.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$os$Platform = iArr;
    }
}
