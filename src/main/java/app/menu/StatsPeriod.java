/*
 * Four statistics periods, each carrying the short code that getCode returns, such as "7d" for D7
 * and "12m" for M12. getEntries returns the entry list built once from values().
 */
package app.menu;

import d9.EnumEntries;

import app.orders.ui.S2_2;

public enum StatsPeriod {
    D7("7d"),
    D30("30d"),
    D90("90d"),
    M12("12m");

    private static final EnumEntries $ENTRIES = S2_2.a(values());
    private final String code;

    StatsPeriod(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }
}
