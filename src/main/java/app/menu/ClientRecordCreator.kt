/*
 * Creates one menu record of type Client and saves it. It takes the next code from the repository,
 * makes that code unique against the given menu keys, builds the record's JSON fields, writes them
 * through saveChanges, and returns the key it used.
 */
package app.menu

import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ClientRecordCreator(
    private val repository: CodeManager,
    private val menuKeys: Set<String>,
    private val name: String,
    private val locationId: String,
    private val sortOrder: Int,
    private val serviceFeeEnabled: Boolean,
    private val serviceFeeValue: Double,
    private val serviceFeeType: String,
    private val menuLanguagesEnabled: Boolean
) {
    suspend fun create(): String {
        // Take the next code and make it unique against the existing menu keys.
        val nextKey = repository.api.codes.nextCode()
        val key = repository.generateUniqueCode(nextKey, menuKeys)
        // Because the time is taken in UTC, the text is ISO-8601 with a Z offset.
        val createdAt = OffsetDateTime.now(ZoneOffset.UTC).toString()
        val data = buildJsonObject {
            put("name", name)
            put("locationId", locationId)
            put("type", "Client")
            put("createdAt", createdAt)
            put("sortOrder", sortOrder)
            put("isActive", true)
            // The fee fields are written only when the fee is enabled, so a disabled fee leaves no
            // serviceFeeEnabled key at all rather than storing false.
            if (serviceFeeEnabled) {
                put("serviceFeeEnabled", true)
                put("serviceFeeValue", serviceFeeValue)
                put("serviceFeeType", serviceFeeType)
            }
            if (menuLanguagesEnabled) {
                put("menuLanguagesEnabled", true)
            }
        }
        // The record sits under its key, so saveChanges gets a one-entry object and an empty
        // second argument.
        val labelsToUpdate = buildJsonObject { put(key, data) }
        repository.saveChanges(labelsToUpdate, emptyList())
        return key
    }
}
