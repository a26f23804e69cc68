/*
 * Describes a peer-to-peer signaling frame decoded from socket text; every field is optional, so
 * partial frames still decode.
 */
package app.orders

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class P2PSignalFrame(
    val type: String? = null,
    val orderId: String? = null,
    val locationId: String? = null,
    val domain: String? = null,
    val fromGuest: Boolean = false,
    val payload: JsonObject? = null,
)
