/*
 * Four error categories; the entries list is built once from values() when the enum loads.
 */
package app.retry;

import d9.EnumEntries;

import app.orders.ui.S2_2;

public enum ErrorType {
    ServerSide,
    ClientSide,
    Throttling,
    Transient;

    private static final EnumEntries $ENTRIES = S2_2.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
