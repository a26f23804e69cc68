/*
 * One order line, linked to its order by orderId, with a fractional quantity.
 */
package app.menu

data class OrderItemFact(
    val orderId: String,
    val itemId: String,
    val name: String,
    val qty: Double,
    val total: Double,
)
