// Stand-in for the SWR cache's lazily made defaults. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package cache

object CacheDefaults : () -> Any? {
    override fun invoke(): Any? = null
}
