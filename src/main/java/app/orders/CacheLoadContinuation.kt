/*
 * Loads key through the repository's client; any thrown error yields null.
 */
package app.orders

suspend inline fun CacheLoadContinuation(apiClient: MenuRepository, key: String): String?
    = try {
    apiClient.apiClient.load(key)
} catch (e: Throwable) {
    null
}
