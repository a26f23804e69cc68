/*
 * Fetches menu text for a key through the session manager's userHolder value. Non-empty results
 * are cached under ApiClient.cacheKey of the path and key.
 */
package app.orders

import app.menu.ApiClient

class FetchMenuData(
    private val repository: ApiClient,
    private val key: String,
) {
    private val menuPath = "data.meni"

    suspend operator fun invoke(): String {
        val sm = repository.sessionManager
        val client = sm.userHolder.value

        val content = client.fetchText(menuPath, key)
        if (content.isNotEmpty()) repository.cartRepo.cacheText(ApiClient.cacheKey(menuPath, key), content)
        return content
    }
}
