package app.menu

import kotlinx.serialization.Serializable

/**
 * Venue profile: name, contact details, settings and working hours. Every field
 * is optional, so a profile missing any of them still decodes.
 */
@Serializable
data class LocationProfile(
    val name: String? = null,
    val domainName: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val active: Boolean? = null,
    val timezone: String? = null,
    val settings: LocationSettings? = null,
    val workingHours: Map<String, WorkingHours>? = null,
)
