package app.orders

import kotlinx.serialization.Serializable

/**
 * Waiter assigned to an order.
 */
@Serializable data class OrderWaiter(
  val sub: String? = null,
  val name: String? = null,
  val assignedAt: String? = null,
  val source: String? = null,
)
