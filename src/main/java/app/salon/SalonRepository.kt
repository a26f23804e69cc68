/*
 * Reads and writes salon data as JSON text in storage through the ApiClient held in s3. The two
 * read methods parse raw text and fall back to an empty result on any parse failure. Reservation
 * writes build a JSON object and send it through saveFile, which derives the key from the uid, the
 * reservation code and an action. syncSalon writes the full specialist roster under the owner's
 * path and a filtered public copy under the uid.
 */
package app.salon

import app.menu.ApiClient
import app.orders.PayloadUtils
import auth.SessionManager
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SalonRepository(internal val s3: ApiClient) {

    /**
     * Unknown keys in stored files are skipped instead of failing the decode. encodeDefaults stays
     * off, so Reservation fields at their default values are left out when encoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Returns an empty map when raw is not valid JSON, when locations is null, or when no entry
     * exists for locationId.
     */
    fun readLocationMap(raw: String, locationId: String): Map<String, Reservation> {
        val parsed = runCatching { json.decodeFromString(ReservationsFile.serializer(), raw) }.getOrNull()
        return parsed?.locations?.get(locationId) ?: emptyMap()
    }

    /**
     * On a parse failure this returns version 1 with an empty timestamp and no specialists.
     */
    fun parseSnapshot(raw: String): SalonRosterFile =
        runCatching { json.decodeFromString(SalonRosterFile.serializer(), raw) }.getOrElse { SalonRosterFile(1, "", emptyList()) }

    suspend fun createReservation(uid: String, locationId: String, input: NewReservationInput): Reservation {
        // The generated "RV" plus ten-character code serves both as the reservation id and as the
        // file name in saveFile.
        val codeId = "RV${SalonUtils.generateCode(10)}"
        val now = currentTimestamp()
        // partySize is fixed at 1 and status at "confirmed". Text fields are trimmed, and a phone
        // or comment that is blank after trimming becomes null, so it is omitted when encoded.
        val reservation = Reservation(
            id = codeId,
            locationId = locationId,
            tableId = null,
            hallId = null,
            codeId = null,
            tableLabel = null,
            serviceItemId = input.serviceItemId,
            resourceId = input.resourceId,
            start = input.start,
            durationMinutes = input.durationMinutes,
            partySize = 1,
            name = input.name.trim(),
            phone = input.phone?.trim()?.ifEmpty { null },
            comment = input.comment?.trim()?.ifEmpty { null },
            status = "confirmed",
            source = "admin",
            createdAt = now,
            updatedAt = now,
        )
        // The cast holds because Reservation encodes as a structure, which the Json tree encoder
        // returns as a JsonObject.
        val source = json.encodeToJsonElement(Reservation.serializer(), reservation) as JsonObject
        saveFile(source, uid, codeId, "create")
        return reservation
    }

    /**
     * The roster write is outside runCatching, so its failure propagates to the caller. A failure
     * in the public copy is captured instead, and that Result is what this function returns.
     */
    suspend fun syncSalon(locationId: String, uid: String, specialists: List<SalonSpecialist>) = withContext(Dispatchers.IO) {
        val now = currentTimestamp()
        val snapshot = SalonRosterFile(1, now, specialists)

        // Полный список специалистов сохраняется в файл салона владельца.
        s3.putObject("data.storage", salonPath((s3.session as SessionManager).ownerId(), locationId), json.encodeToString(SalonRosterFile.serializer(), snapshot))

        // Публичная копия: только активные специалисты, ошибки возвращаются в Result.
        runCatching {
            val publicData = buildJsonObject {
                put("updatedAt", currentTimestamp())
                // A null active flag counts as active. Only id, name, color and serviceIds are
                // copied, and every other SalonSpecialist field takes its default.
                put("specialists", json.encodeToJsonElement(ListSerializer(SalonSpecialist.serializer()), specialists.filter { it.active != false }.map {
                    SalonSpecialist(id = it.id, name = it.name, color = it.color, serviceIds = it.serviceIds)
                }))
            }
            s3.putObject("o.storage.example", "${uid.uppercase()}/salon.public.json", publicData.toString())
        }
    }

    /**
     * Only the given changes are written, not a merged reservation. source and updatedAt are put
     * after the changes, so they override any same-named keys in changes.
     */
    suspend fun updateReservation(uid: String, reservationId: String, changes: JsonObject) {
        val next = buildJsonObject {
            changes.forEach { (key, value) -> put(key, value) }
            put("source", "admin")
            put("updatedAt", currentTimestamp())
        }
        saveFile(next, uid, reservationId, "update")
    }

    suspend fun saveFile(content: JsonObject, uid: String, codeId: String, action: String) {
        // For example, uid "ab12" and code "RVX" give "AB12/RVX.rsv.json", which
        // PayloadUtils.actionKey then combines with the action.
        val path = PayloadUtils.actionKey("${uid.uppercase()}/$codeId.rsv.json", action)
        s3.putObject("o.storage.example", path, PayloadUtils.encode(content))
    }

    /**
     * syncSalon passes the session's ownerId here, not the caller's uid.
     */
    internal fun salonPath(uid: String, locationId: String) = "users/$uid/locations/$locationId/salon.json"
    private fun currentTimestamp() = OffsetDateTime.now(ZoneOffset.UTC).toString()
}
