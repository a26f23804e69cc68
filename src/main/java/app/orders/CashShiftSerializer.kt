/*
 * Declares the serializable record of one cash shift, holding its opening data, cash movements,
 * optional closing details and an embedded CashReport.
 */
package app.orders

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in decoded input, or kotlinx.serialization throws; every
 * other field falls back to null, zero or an empty list when absent.
 */
@Serializable
data class CashShift(
    val id: String,
    val opId: String? = null,
    val locationId: String,
    val ownerUid: String? = null,
    val cashier: Cashier,
    val status: String,
    val openedAt: String,
    val openingFloat: Double = 0.0,
    val openNote: String? = null,
    val movements: List<CashMovement> = emptyList(),
    val closedAt: String? = null,
    val closedBy: Cashier? = null,
    val countedCash: Double? = null,
    val closeNote: String? = null,
    val report: CashReport? = null,
)
