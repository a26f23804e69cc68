@file:kotlinx.serialization.UseSerializers(PaymentTotalsSerializer::class)

package app.orders

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a stored report missing any field still decodes; absent counts
 * read as zero. Nullable countedCash and discrepancy stay null until cash is counted, separating
 * "not counted" from a zero count.
 */
@Serializable
data class CashReport(
    val shiftId: String = "",
    val locationId: String = "",
    val cashier: Cashier = Cashier(),
    val openedAt: String = "",
    val closedAt: String? = null,
    val generatedAt: String = "",
    /** Starting cash float. */
    val openingFloat: Double = 0.0,
    /** Sales totals by tender method. */
    val cash: MethodAgg = MethodAgg(),
    val card: MethodAgg = MethodAgg(),
    /**
     * Card totals keyed by payment terminal. Docs without this field decode
     * to `emptyMap()`.
     */
    val cardByTerminal: Map<String, MethodAgg> = emptyMap(),
    val other: MethodAgg = MethodAgg(),
    val grossSales: Double = 0.0,
    val ordersCount: Int = 0,
    val payIn: Double = 0.0,
    val payOut: Double = 0.0,
    val drops: Double = 0.0,
    val expectedCash: Double = 0.0,
    val countedCash: Double? = null,
    val discrepancy: Double? = null,
)
