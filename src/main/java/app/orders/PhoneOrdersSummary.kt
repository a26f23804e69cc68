/*
 * Holds order counts, spending totals and optional first and last order timestamps; every field
 * defaults, so absent keys decode to zero or null.
 */
package app.orders

import kotlinx.serialization.Serializable

@Serializable
data class PhoneOrdersSummary(
    val totalOrders: Int = 0,
    val completedCount: Int = 0,
    val cancelledCount: Int = 0,
    val totalSpent: Double = 0.0,
    val lifetimeSpent: Double = 0.0,
    val firstOrderAt: String? = null,
    val lastOrderAt: String? = null,
)
