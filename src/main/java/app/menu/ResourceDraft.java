/*
 * Immutable record of a key, a value, a metadata map, a count, a label, a description, a priority
 * and an optional timestamp, plus a list of DishSummary entries that starts empty.
 */
package app.menu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResourceDraft {
    public final int count;
    public final String description;
    public final List<DishSummary> entries;
    public final String key;
    public final String label;
    public final Map<String, String> metadata;
    public final int priority;
    public final Long timestamp;
    public final String value;

    // Bits of the mask mark defaulted arguments: 0x40 priority, 0x80 timestamp.
    public ResourceDraft(String key, String value, Map<String, String> metadata, int count, String label, String description, int priority, Long timestamp, int mask) {
        // With mask 0xC0, priority becomes 0 and timestamp null whatever was passed. With mask 0,
        // both arguments are kept. Bits other than 0x40 and 0x80 have no effect.
        int resolvedPriority = (mask & 64) != 0 ? 0 : priority;
        Long resolvedTimestamp = (mask & 128) != 0 ? null : timestamp;
        this.key = key;
        this.value = value;
        this.metadata = metadata;
        this.count = count;
        this.label = label;
        this.description = description;
        this.priority = resolvedPriority;
        this.timestamp = resolvedTimestamp;
        // entries is not a constructor parameter; each instance gets its own new, empty, mutable
        // list.
        this.entries = new ArrayList();
    }
}
