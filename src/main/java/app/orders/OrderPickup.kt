package app.orders

import kotlinx.serialization.Serializable

/**
 * Pickup schedule on an order.
 */
@Serializable
data class OrderPickup(
    val scheduledFor: String? = null,
    val etaMinutes: Int? = null,
)
