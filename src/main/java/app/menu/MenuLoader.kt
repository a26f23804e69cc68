/*
 * Loads a location's menu for the resolved user and passes it to the callback, which can run
 * twice. The first call comes only when the data.meni lookup returns something. The second always
 * follows, from the path fetch.
 */
package app.menu

import kotlinx.serialization.json.JsonObject

class MenuLoader(
    private val store: AuthDevice,
    private val locationId: String,
    private val callback: (JsonObject) -> Unit,
) {
    suspend fun load() {
        val userId = store.resolveUserId()
        val path = AuthDevice.profilePath(userId, locationId)
        val locationMenuData = store.api.fetchData("data.meni", path)
        if (locationMenuData != null) {
            val locationMenu = fetchMenu(store, locationMenuData)
            callback(locationMenu)
        }

        // If the fetch throws, the result is null, which fetchMenu turns into an empty object, so
        // the callback still runs.
        val list = runCatching {
            store.api.fetchPath(path)
        }.getOrNull()
        val menu = fetchMenu(store, list)
        callback(menu)
    }

    companion object {
        /**
         * Null text, text that is not JSON, and JSON that is not an object each return an empty
         * JsonObject instead of failing.
         */
        fun fetchMenu(store: AuthDevice, data: String?): JsonObject {
            if (data == null) return JsonObject(emptyMap())
            return runCatching {
                store.json.parseToJsonElement(data) as? JsonObject
            }.getOrNull() ?: JsonObject(emptyMap())
        }
    }
}
