/*
 * Lists the positions a JSON reader can be in: before any input, inside arrays or objects.
 */
package json;

import enums.EnumEntries;
import app.orders.ui.EnumEntriesKt;

public enum JsonState {
    Initial,
    ArrayFirstValueOrEnd,
    ArrayNextValueOrEnd,
    ObjectFirstKeyOrEnd,
    ObjectNextKeyOrEnd,
    ObjectFieldValue;

    /**
     * Built once from values() at class load, and getEntries returns this same object.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
