/*
 * Decodes a specialist from JSON; every field has a default, so absent keys still yield an object.
 */
package app.salon

import kotlinx.serialization.Serializable

@Serializable
data class SalonSpecialist(
    val id: String = "",
    val name: String = "",
    val color: String? = null,
    val active: Boolean? = true, // missing == true
    val linkedStaffSub: String? = null,
    val serviceIds: List<String>? = null
)
