/*
 * Describes one reservation as a kotlinx-serializable record; every field has a default, so
 * decoding accepts objects with keys missing.
 */
package app.salon

import kotlinx.serialization.Serializable

/**
 * With no input, a reservation lasts 120 minutes for one guest, with status pending and source
 * admin.
 */
@Serializable
data class Reservation(
    val id: String = "",
    val locationId: String? = null,
    val tableId: String? = null,
    val hallId: String? = null,
    val codeId: String? = null,
    val tableLabel: String? = null,
    val serviceItemId: String? = null,
    val resourceId: String? = null,
    val start: String = "",
    val durationMinutes: Int = 120,
    val partySize: Int = 1,
    val name: String = "",
    val phone: String? = null,
    val comment: String? = null,
    val status: String = "pending",
    val source: String = "admin",
    val createdAt: String = "",
    val updatedAt: String = "",
)
