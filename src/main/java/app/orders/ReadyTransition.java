/*
 * Names two readiness transitions and builds an EnumEntries view of them once, from values(), for
 * getEntries.
 */
package app.orders;

import app.enums.EnumEntries;

import app.orders.ui.EnumEntriesKt;

public enum ReadyTransition {
    BECAME_READY,
    LEFT_READY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
