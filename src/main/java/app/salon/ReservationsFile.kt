/*
 * A serializable container for stored reservations, nested by location key and then by an inner
 * string key.
 */
package app.salon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanmevia.admin.salon.ReservationsFile")
internal data class ReservationsFile(
    val version: Int = 1,
    val updatedAt: String = "",
    val locations: Map<String, Map<String, Reservation>> = emptyMap(),
)
