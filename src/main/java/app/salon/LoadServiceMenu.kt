package app.salon

import app.menu.ApiClient

/**
 * Reports the services for [domain]: first from the cache if present, then from a fresh fetch
 * (empty list if the fetch fails).
 */
suspend fun SalonRepository.loadServiceMenu(domain: String, onResult: (List<ServiceItem>) -> Unit) {
    val userId = storage.sessionManager.getCustomOwnerId()
    val doc = salonPath(userId, domain)
    // Cached services are reported first, so the callback can fire twice.
    storage.cache.read<String>(ApiClient.cacheKey("data.meni", doc))?.let { onResult(parseSnapshot(it).services) }
    val fresh = runCatching { storage.fetch(doc) }.getOrNull()
    // Fetch failure reports an empty list, replacing the cached list.
    onResult(fresh?.let { parseSnapshot(it).services } ?: emptyList())
}
