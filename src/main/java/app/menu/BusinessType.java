/*
 * Names three business kinds and exposes them, in declaration order, through one EnumEntries list
 * built once when the class loads.
 */
package app.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BusinessType {
    RESTAURANT,
    SALON,
    SHOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
