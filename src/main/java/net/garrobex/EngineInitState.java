/*
 * Lists four states in the order NOT_INITIALIZED, INITIALIZED, EXPLICIT_CONFIG, EXPLICIT_ENGINE.
 * getEntries returns a list built once from values().
 */
package net.garrobex;

import d9.EnumEntries;

import app.orders.ui.S2_2;

public enum EngineInitState {
    NOT_INITIALIZED,
    INITIALIZED,
    EXPLICIT_CONFIG,
    EXPLICIT_ENGINE;

    private static final EnumEntries $ENTRIES = S2_2.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
