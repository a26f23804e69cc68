/*
 * Holds one order as a flat immutable record, with hour and dow split from the date; tax defaults
 * to 0.0 when not given.
 */
package app.menu

data class OrderFact(
    val id: String,
    val locationId: String,
    val date: String,
    val hour: Int,
    val dow: Int,
    val cancelled: Boolean,
    val type: String,
    val source: String,
    val payment: String,
    val total: Double,
    val grossTotal: Double,
    val deliveryFee: Double,
    val tip: Double,
    val tax: Double = 0.0,
)
