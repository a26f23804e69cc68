// Stand-in for the backend's processing of what the admin app writes for a location and its salon
// (S3 object storage; no service can be had here): the files the app writes are merged into the
// documents it reads back, as hooks after each S3 PUT of BackendStandIn.
package host

import java.time.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** A reservation action file: o.storage.example/{PREFIX}/{id}.rsv.{action}.json. */
private val reservationFile = Regex("o\\.storage\\.example/([^/]+)/([^/]+)\\.rsv\\.[a-z]+\\.json")

/** The owner's salon roster: data.storage/users/{uid}/locations/{id}/salon.json. */
private val rosterFile = Regex("data\\.storage/(users/[^/]+/locations/[^/]+/salon\\.json)")

/**
 * Run after each S3 PUT (location signals: ProfileRoutes.kt): a reservation's create or update joins it (by id, fields merged) in the
 * owner's reservations.json under its location, the owner and location found by the storage
 * prefix of the profiles' locations; the salon roster is published in data.meni at its key.
 */
internal fun BackendStandIn.salonAfterPut(key: String) {
    reservationFile.matchEntire(key)?.let { m ->
        val (prefix, id) = m.destructured
        val fields = readJson(key) ?: return
        val (uid, locationId) = ownerOf(prefix) ?: return
        val path = "data.meni/users/$uid/reservations.json"
        val location = fields["locationId"]?.text() ?: readJson(path)?.get("locations")?.jsonObject
            ?.entries?.firstOrNull { it.value.jsonObject.containsKey(id) }?.key ?: locationId
        merge(path, listOf("locations", location, id), JsonObject(fields + ("id" to kotlinx.serialization.json.JsonPrimitive(id))))
        pushReservationUpdate(uid, location, id)
    }
    rosterFile.matchEntire(key)?.let { m ->
        objects[key]?.let { objects["data.meni/${m.groupValues[1]}"] = it }
    }
}

/** The owner id and location id of the location whose storage prefix is [prefix]. */
private fun BackendStandIn.ownerOf(prefix: String): Pair<String, String>? =
    objects.keys.filter { it.startsWith("data.meni/users/") && it.endsWith("/userprofile.json") }.firstNotNullOfOrNull { key ->
        val locations = readJson(key)?.get("locations") as? JsonObject ?: return@firstNotNullOfOrNull null
        locations.entries.firstOrNull { (id, entry) ->
            ((entry as? JsonObject)?.get("domainName")?.text() ?: id).equals(prefix, ignoreCase = true)
        }?.let { key.removePrefix("data.meni/users/").substringBefore('/') to it.key }
    }

/** Merges [fields] into the object at [path] inside the document [key], stamping updatedAt. */
private fun BackendStandIn.merge(key: String, path: List<String>, fields: JsonObject) {
    fun into(node: JsonObject?, rest: List<String>): JsonObject =
        if (rest.isEmpty()) JsonObject((node ?: JsonObject(emptyMap())) + fields)
        else JsonObject((node ?: JsonObject(emptyMap())) + (rest[0] to into(node?.get(rest[0]) as? JsonObject, rest.drop(1))))
    val document = into(readJson(key), path)
    val stamped = buildJsonObject { document.forEach { (k, v) -> put(k, v) }; put("updatedAt", Instant.now().toString()) }
    objects[key] = BackendStandIn.StoredObject(stamped.toString().toByteArray(), "application/json")
}

/**
 * The backend's own booking (a guest's, made elsewhere): a reservation of [name] at [start] in the
 * location [locationId] of [uid], stored in their reservations.json and announced on the realtime
 * socket. Returns its id.
 */
fun BackendStandIn.createReservation(uid: String, locationId: String, name: String, start: String): String {
    val id = "RV" + java.util.UUID.randomUUID().toString().take(8).uppercase()
    merge("data.meni/users/$uid/reservations.json", listOf("locations", locationId, id), buildJsonObject {
        put("id", id); put("name", name); put("start", start); put("status", "confirmed")
    })
    pushReservationUpdate(uid, locationId, id)
    return id
}

/** Setup call: [createReservation] of [name] today at [time] (HH:MM) in the location named [location], its owner's. */
fun BackendStandIn.createReservation(location: String, name: String, time: String): String {
    val (uid, locationId) = locationOwner(location) ?: error("no location $location in any userprofile.json")
    return createReservation(uid, locationId, name, java.time.OffsetDateTime.now().with(java.time.LocalTime.parse(time)).toString())
}

/** "reservation:update" to the owner's open realtime sockets. */
private fun BackendStandIn.pushReservationUpdate(uid: String, locationId: String, id: String) =
    OrderSockets.push(this, uid, buildJsonObject {
        put("type", "reservation:update")
        put("payload", buildJsonObject { put("locationId", locationId); put("reservationId", id) })
    }.toString())
