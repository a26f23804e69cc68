/*
 * Fetches text by key through the repository API, returning null on any thrown failure.
 */
package app.menu

class TextFetcher(private val repo: AdminRepository) {
    suspend fun fetch(key: String): String? = runCatching { repo.api.fetchText(key) }.getOrNull()
}
