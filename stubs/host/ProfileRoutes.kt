// Part of the backend stand-in (BackendStandIn.kt): what the backend does with the location profile
// "signal" files that the app writes (app.menu.AdminRepository createMenu and updateProfile).
package host

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

private val locationSignal =
    Regex("""data\.meni/users/([^/]+)/locations/([^/]+)/\d+_[0-9A-Z]{5}\.profile\.location\.update\.json""")

/**
 * A location profile's "update" signal (`users/{uid}/locations/{id}/<signal>.profile.location.update.json`)
 * is merged, field by field (objects such as "settings" key by key, as the settings PATCH sends only
 * what changed) and without its chainId, into the location's `profile.location.json`
 * and into the entry `locations.{id}` of the owner's `userprofile.json`, which the app reads its
 * locations from. A location not there before is added.
 */
internal fun BackendStandIn.mergeLocationProfile(objectKey: String) {
    val (uid, locationId) = locationSignal.matchEntire(objectKey)?.destructured ?: return
    val signal = readJson(objectKey) ?: return
    val fields = JsonObject(signal - "chainId")
    val locationKey = "data.meni/users/$uid/locations/$locationId/profile.location.json"
    writeJson(locationKey, (readJson(locationKey) ?: JsonObject(emptyMap())).mergedWith(fields))
    val profileKey = "data.meni/users/$uid/userprofile.json"
    val profile = readJson(profileKey) ?: JsonObject(emptyMap())
    val locations = profile["locations"] as? JsonObject ?: JsonObject(emptyMap())
    val entry = locations[locationId] as? JsonObject ?: JsonObject(emptyMap())
    writeJson(profileKey, buildJsonObject {
        profile.forEach { (key, value) -> if (key != "locations") put(key, value) }
        put("locations", JsonObject(locations + (locationId to entry.mergedWith(fields))))
    })
}

/** This object with [patch]'s fields put in; where both hold an object, the two are merged. */
internal fun JsonObject.mergedWith(patch: JsonObject): JsonObject = JsonObject(this + patch.mapValues { (key, value) ->
    val old = this[key]
    if (old is JsonObject && value is JsonObject) old.mergedWith(value) else value
})

internal fun BackendStandIn.readJson(objectKey: String): JsonObject? =
    objects[objectKey]?.let { runCatching { json.parseToJsonElement(it.bytes.decodeToString()) as? JsonObject }.getOrNull() }

internal fun BackendStandIn.writeJson(objectKey: String, document: JsonObject) {
    objects[objectKey] = BackendStandIn.StoredObject(document.toString().toByteArray(), "application/json")
}
