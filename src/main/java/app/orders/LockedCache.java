/*
 * Pairs an unsynchronized, insertion-ordered LinkedHashMap with a separate monitor object, lock.
 */
package app.orders;

import java.util.LinkedHashMap;

public final class LockedCache {
    private static final CacheCompanion Companion = new CacheCompanion();
    public final Object lock = new Object();
    public final LinkedHashMap cache = new LinkedHashMap<>();
}
