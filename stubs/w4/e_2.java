// Shape-only stand-in for the smithy-kotlin settings lookup w4.e_2: a(key, default) gives the setting
// under the key; no settings are configured here, so it is the default.
package w4;

public final class e_2 {
    private e_2() {
    }

    public static Object a(a_2 key, Object defaultValue) {
        return defaultValue;
    }
}
