// Stand-in for the SWR cache's read block run on the IO dispatcher. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package cache

import kotlinx.coroutines.CoroutineScope

class CacheReadBlock(@JvmField val owner: Any?, @JvmField val key: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
