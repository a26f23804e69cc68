package app.menu

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Saves an edited client record under the client's storage key and returns
 * that key. The name, location and flags come in as already-collected values.
 */
internal class ClientRecordSaver(
    /** Client being saved. Provides the storage key, the existing record
     *  fields and the previous location id. */
    private val clientState: ClientDraft,
    private val clientName: String,
    private val locationId: String,
    private val serviceFeeEnabled: Boolean,
    private val serviceFeeValue: Double,
    private val serviceFeeType: String,
    private val menuLanguagesEnabled: Boolean,
    private val repository: UserRepository,
) {
    suspend fun save(): String {
        val storageKey = clientState.key
        val clientData = clientState.extras
        val prevLocationId = clientState.prevLocationId

        val overrides = buildJsonObject {
            // Existing fields are copied first, so the puts below overwrite keys of the same name
            // while all other stored keys survive.
            if (clientData != null) clientData.forEach { (k, v) -> put(k, v) }
            put("name", JsonPrimitive(clientName))
            put("locationId", JsonPrimitive(locationId))
            put("type", JsonPrimitive("Client"))
            put("serviceFeeEnabled", JsonPrimitive(serviceFeeEnabled))
            put("serviceFeeValue", JsonPrimitive(serviceFeeValue))
            put("serviceFeeType", JsonPrimitive(serviceFeeType))
            put("menuLanguagesEnabled", JsonPrimitive(menuLanguagesEnabled))
            // `prevLocationId` is only written when the location changed.
            if (locationId != prevLocationId) {
                put("prevLocationId", JsonPrimitive(prevLocationId))
            }
        }
        // Persist the record under the client's storage key.
        UserRepository.saveChanges(repository, buildJsonObject { put(storageKey, overrides) }, emptyList())
        return storageKey
    }
}
