/*
 * Performs an owner's admin actions on menu locations: connecting and disconnecting payment
 * providers, creating a location, updating its profile and loading the location list. Each
 * operation first gets the current user id through resolveUserId and puts it in the request body
 * or the storage path. Payment calls build a JsonObject, encode it with the shared json instance
 * and post it with api.session(). Location writes go through the KindTaggedHolder client to the
 * path from profilePath, and fetchLocations reports through a callback instead of returning a
 * value.
 */
package app.menu

import app.adapters.KindTaggedHolder
import java.security.SecureRandom
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class AdminRepository(val api: ApiClient) {
    val json = JsonFactory.createJson()
    /**
     * Only createMenu and updateProfile use this, writing through it instead of through api.
     */
    private val client = KindTaggedHolder(1, api)
    private val random = SecureRandom()

    internal suspend fun resolveUserId(): String = api.userRepository.currentUserId()

    /**
     * Connects a payment provider for a location, sending the provider fields
     * to the server together with the current user's id.
     */
    suspend fun connectPayments(
        locationId: String,
        provider: String,
        mode: String,
        fields: Map<String, String>,
    ): Boolean {
        val uid = resolveUserId()
        val body = buildJsonObject {
            put("userId", uid)
            put("locationId", locationId)
            put("provider", provider)
            put("mode", mode)
            // Each map entry becomes a string property of the nested object, so an empty map gives
            // an empty object.
            put("fields", buildJsonObject {
                fields.forEach { (k, v) -> put(k, v) }
            })
        }
        return api.post(
            "https://api.service.example/admin/payments/connect",
            json.encodeToString(JsonObject.serializer(), body),
            api.session()
        )
    }

    /**
     * Disconnects a payment provider for a location.
     */
    suspend fun disconnectPayments(locationId: String, provider: String): Boolean {
        val uid = resolveUserId()
        val body = buildJsonObject {
            put("userId", uid)
            put("locationId", locationId)
            put("provider", provider)
        }
        return api.post(
            "https://api.service.example/admin/payments/disconnect",
            json.encodeToString(JsonObject.serializer(), body),
            api.session()
        )
    }

    /**
     * Create a new menu (location) for the current owner under a random
     * 12-character id, written to users/{me}/locations/{id}.
     */
    suspend fun createMenu(name: String, currency: String, country: String): Any {
        val uid = resolveUserId()
        val id = buildString {
            val chars = "0123456789abcdefghijklmnopqrstuvwxyz"
            // Each of the 12 characters is drawn uniformly from 36, which gives 36^12 (about 4.7 ×
            // 10^21) possible ids.
            repeat(12) { append(chars[random.nextInt(chars.length)]) }
        }
        // The timestamp is read once, so createdAt and updatedAt are identical on a new location.
        val now = KindTaggedHolder.utcTimestamp()
        val location = buildJsonObject {
            put("id", id)
            put("name", name)
            put("owner", uid)
            put("status", "active")
            put("active", true)
            put("settings", buildJsonObject {
                put("publicMenuEnabled", true)
                put("defaultLanguage", "ka")
                put("currency", currency)
                put("country", country)
            })
            put("createdAt", now)
            put("updatedAt", now)
        }
        // The document is stored at users/{uid}/locations/{id}/profile.location.json in the
        // "update" mode.
        return client.writeSignalJson(profilePath(uid, id), "update", location)
    }

    /**
     * The callback may be called a second time, and that call brings the fresh list to replace the
     * cached one.
     */
    suspend fun fetchLocations(callback: (List<JsonObject>) -> Unit) {
        val uid = resolveUserId()
        // The first load is delivered only when it succeeds; the second is always delivered (empty on failure).
        (runCatching { api.cachedLocations(uid) }.getOrNull())?.let(callback)
        val result = runCatching { api.locations(uid) }.getOrDefault(emptyList())
        callback(result)
    }

    suspend fun updateProfile(locationId: String, fields: JsonObject): Any {
        val uid = resolveUserId()
        // The map + replaces any updatedAt the caller passed, so {"name":"X","updatedAt":"old"}
        // keeps name and gets a fresh updatedAt.
        val updated = JsonObject(fields + ("updatedAt" to JsonPrimitive(KindTaggedHolder.utcTimestamp())))
        return client.writeSignalJson(profilePath(uid, locationId), "update", updated)
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java, and profilePath("u1", "abc") gives
         * "users/u1/locations/abc/profile.location.json".
         */
        @JvmStatic
        fun profilePath(uid: String, locationId: String): String =
            "users/$uid/locations/$locationId/profile.location.json"
    }
}
