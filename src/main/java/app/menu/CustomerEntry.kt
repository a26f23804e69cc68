/*
 * Holds one customer's phone, optional name, order counts, total spent and last order time.
 */
package app.menu

data class CustomerEntry(
    val customerId: String,
    val phone: String,
    val displayName: String?,
    val completedCount: Int,
    val totalCount: Int,
    val cancelledCount: Int,
    val lifetimeSpent: Double,
    val lastOrderAt: String?,
)
