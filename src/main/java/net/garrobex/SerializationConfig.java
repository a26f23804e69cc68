/*
 * Holds one O4.l_2 settings value, fetched at construction from w4.e_2.a with key r4.b_2.a.
 * DEFAULT is a shared instance made at class load.
 */
package net.garrobex;

public final class SerializationConfig {
    public static final SerializationConfig DEFAULT = new SerializationConfig(new CoroutineKey());
    public final O4.l_2 settings;

    public SerializationConfig(CoroutineKey coroutineKey) {
        w4.a_2 key = r4.b_2.a;
        this.settings = (O4.l_2) w4.e_2.a(key, j5.o_2.b);
    }
}
