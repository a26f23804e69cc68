package app.orders

import kotlinx.serialization.Serializable

/** A reference to a cashier. */
@Serializable(with = CashierRefSerializer::class)
data class CashierRef(
    val sub: String = "",
    val name: String? = null,
)
