/*
 * Takes the same four SsoKeyNames entries as SsoKeys but reads each entry's altName instead of
 * name. The values are fixed once, when this class is first loaded.
 */
package app.credentials;

import app.keys.KeyName;
import app.keys.sso.SsoKeyNames;

public abstract class SsoKeysAlt {
    public static final String KEY_A;
    public static final String KEY_B;
    public static final String KEY_C;
    public static final String KEY_D;

    static {
        KeyName keyName = SsoKeyNames.KEY_A;
        KEY_A = SsoKeyNames.KEY_A.altName;
        KEY_B = SsoKeyNames.KEY_B.altName;
        KEY_C = SsoKeyNames.KEY_C.altName;
        KEY_D = SsoKeyNames.KEY_D.altName;
    }
}
