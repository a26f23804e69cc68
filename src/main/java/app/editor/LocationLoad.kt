package app.editor

import app.menu.AdminRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Loads the document of location [locationId] from the owner's locations (on Dispatchers.IO) and
 * hands it to [onLoaded]: the fresh one when that load finds it, else the cached one, else null.
 */
suspend fun AdminRepository.loadLocation(locationId: String, onLoaded: (JsonObject?) -> Unit) {
    // Only a match assigns found. A later callback that misses the id keeps an earlier match, and
    // a later match replaces it.
    var found: JsonObject? = null
    // This returns only after fetchLocations returns, so any result reported by then is in found.
    withContext(Dispatchers.IO) {
        fetchLocations { locations ->
            locations.firstOrNull { (it["id"] as? JsonPrimitive)?.content == locationId }?.let { found = it }
        }
    }
    // Called on the caller's context, after the IO block has finished.
    onLoaded(found)
}
