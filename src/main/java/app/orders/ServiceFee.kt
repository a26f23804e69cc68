/*
 * Serializable fee setting; by default it is disabled, with type "percentage" and value 0.0.
 */
package app.orders

import kotlinx.serialization.Serializable

@Serializable
data class ServiceFee(
    val enabled: Boolean = false,
    val type: String = "percentage",
    val value: Double = 0.0,
)
