package app.salon

import app.menu.ApiClient

/**
 * Reports the user's reservations for [domain]: first from the cache if present, then from a
 * fresh fetch (empty map if the fetch fails).
 */
suspend fun SalonRepository.loadUserReservations(
    domain: String,
    onResult: (Map<String, ReservationEntry>?) -> Unit
) {
    // The cache key and path depend on this id, so another user's cached data is never read.
    val userId = storage.sessionManager.getCustomOwnerId()
    val path = "users/$userId/reservations.json"
    // A cache hit reports early; onResult may then be called twice.
    val cached = storage.cache.read<String>(ApiClient.cacheKey("data.meni", path))
    cached?.let { onResult(readLocationMap(it, domain)) }
    val fresh = runCatching { storage.fetch(path) }.getOrNull()
    // A failed fetch keeps the cached result shown before; with no cache it reports an empty map.
    if (fresh == null && cached != null) return
    onResult(if (fresh != null) readLocationMap(fresh, domain) else emptyMap())
}
