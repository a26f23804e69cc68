/*
 * Holds the serializable waiter-call state; missing fields decode as inactive or null.
 */
package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name stays the same if the class is renamed or moved.
 */
@Serializable @SerialName("com.lanmevia.orders.WaiterCall")
data class WaiterCall(
  val active: Boolean = false,
  val timestamp: String? = null,
  val dismissedAt: String? = null,
)
