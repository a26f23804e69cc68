// Stand-in for ML Kit's LazyInstanceMap (Play services, not served) under the name store.KeyedCache:
// obtain(key) makes one instance per equal key and reuses it. Kind 1 makes the Firelog
// app.analytics.screen.EventLogger for its LoggingOptions.
package store

import app.analytics.screen.EventLogger
import app.analytics.screen.LoggingOptions

class KeyedCache(private val kind: Int) {
    private val instances = HashMap<Any?, Any?>()

    @Synchronized
    fun obtain(key: Any?): Any? = instances.getOrPut(key) {
        when (kind) {
            1 -> EventLogger(key as LoggingOptions)
            else -> throw IllegalArgumentException("no factory of kind $kind")
        }
    }
}
