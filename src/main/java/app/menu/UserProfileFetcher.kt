/*
 * Loads a user's profile file, decodes it, and builds one LocationInfo for each listed location by
 * running a ProfileEntryLoader per entry on the IO dispatcher inside the caller's scope. A missing
 * or undecodable profile yields null, and a profile without locations yields an empty list.
 */
package app.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UserProfileFetcher(private val fetchBlock: suspend (String) -> String?, private val repo: AdminRepository, private val userId: String) {
    suspend fun fetch(scope: CoroutineScope): List<LocationInfo>? {
        val profilePath = "users/$userId/userprofile.json"
        val raw = fetchBlock(profilePath) ?: return null
        val up = runCatching { repo.json.decodeFromJsonElement(UserProfile.serializer(), repo.json.parseToJsonElement(raw)) }.getOrNull() ?: return null
        val locations = up.locations?.entries?.toList() ?: emptyList()
        // Each location is loaded concurrently, results keep the entry order.
        val deferred = locations.map { (k, v) ->
            scope.async(Dispatchers.IO) {
                ProfileEntryLoader(fetchBlock, repo, userId, k, v, up).load()
            }
        }
        // Awaiting in list order rethrows a loader's failure.
        return deferred.map { it.await() }
    }
}
