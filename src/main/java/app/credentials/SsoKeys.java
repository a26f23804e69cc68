/*
 * Copies the name strings of four SsoKeyNames entries into static String constants once, when the
 * class loads. KEY_A through KEY_D each read the entry with the same name.
 */
package app.credentials;

import app.keys.KeyName;
import app.keys.sso.SsoKeyNames;

public abstract class SsoKeys {

    public static final String KEY_A;
    public static final String KEY_B;
    public static final String KEY_C;
    public static final String KEY_D;

    static {
        KeyName keyName = SsoKeyNames.KEY_A;
        KEY_A = SsoKeyNames.KEY_A.name;
        KEY_B = SsoKeyNames.KEY_B.name;
        KEY_C = SsoKeyNames.KEY_C.name;
        KEY_D = SsoKeyNames.KEY_D.name;
    }
}
