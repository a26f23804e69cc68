/*
 * Lists four connection states and builds an EnumEntries view from values() once, at class
 * initialization, which getEntries returns every time.
 */
package app.orders;

import app.enums.EnumEntries;

import app.orders.ui.EnumEntriesKt;

public enum ConnectionState {
    Disconnected,
    Connecting,
    Connected,
    AuthFailed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
