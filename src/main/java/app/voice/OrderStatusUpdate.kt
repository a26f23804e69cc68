/*
 * Partial order status change in which any of the three fields may be absent; it is encoded
 * through the hand-written OrderStatusUpdateSerializer.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable(with = OrderStatusUpdateSerializer::class)
data class OrderStatusUpdate(
    val orderStatus: String? = null,
    val itemIndex: Int? = null,
    val itemStatus: String? = null,
)
