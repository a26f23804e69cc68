/*
 * Hands out EventLogger objects from one static KeyedCache, keyed by LoggingOptions built from a
 * backend name, and turns an insets source into integer insets. The cache is built on the first
 * create call and reused after that, with create holding the class lock.
 */
package app.analytics.screen;

public abstract class CachedInstanceFactory {
    public static store.KeyedCache cache;

    /**
     * Copies the four edges in left, top, right, bottom order.
     */
    public static final layout.IntInsets toBounds(insets.InsetsSource source) {
        return new layout.IntInsets(source.left, source.top, source.right, source.bottom);
    }

    public static synchronized EventLogger create(String backendName) {
        boolean enableFirelog = true;
        int enableFirelogBit = 0 | 1;
        byte setProperties = (byte) (((byte) enableFirelogBit) | 2); // 3

        if (setProperties == 3) {
            LoggingOptions options = new LoggingOptions(backendName, 1, enableFirelog);
            synchronized (CachedInstanceFactory.class) {
                // Created once, on the first call; later calls share the same cache.
                if (cache == null) {
                    cache = new store.KeyedCache(1);
                }
                return (EventLogger) cache.obtain(options);
            }
        }

        StringBuilder sb = new StringBuilder();
        if ((setProperties & enableFirelogBit) == 0) {
            sb.append(" enableFirelog");
        }
        if ((setProperties & 2) == 0) {
            sb.append(" firelogEventType");
        }
        String missing = sb.toString();
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }
}
