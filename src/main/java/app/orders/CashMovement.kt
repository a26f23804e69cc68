package app.orders

import kotlinx.serialization.Serializable

/**
 * Movimiento de efectivo.
 */
@Serializable(with = CashMovementSerializer2::class)
data class CashMovement(
  val id: String = "",
  val type: String = "",
  val amount: Double = 0.0,
  val reason: String? = null,
  val by: Cashier? = null,
  val at: String? = null,
)
