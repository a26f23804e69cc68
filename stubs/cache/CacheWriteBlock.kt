// Stand-in for the SWR cache's write block run on the IO dispatcher. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package cache

import kotlinx.coroutines.CoroutineScope

class CacheWriteBlock(@JvmField val owner: Any?, @JvmField val key: String, @JvmField val value: String, @JvmField val extra: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
