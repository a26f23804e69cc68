/*
 * Holds a location's profile for kotlinx.serialization; every field is nullable and defaults to
 * null, so absent keys decode to null.
 */
package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanmevia.orders.LocationProfile")
data class LocationProfile(
    val id: String? = null,
    val name: String? = null,
    val domainName: String? = null,
    val displayNameTranslations: Map<String, String>? = null,
    val timezone: String? = null,
    val settings: LocationSettings? = null,
)
