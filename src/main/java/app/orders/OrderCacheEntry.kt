/*
 * Holds one order's cached summary (prices, items, payment, waiter and status flags) as a
 * serializable value that decodes even when keys are missing.
 */
package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but totalPrice is nullable and defaults to null; totalPrice defaults to 0.0, so a
 * missing total decodes the same as a zero one. The fixed serial name keeps the encoded type name
 * stable if the class moves.
 */
@Serializable @SerialName("com.lanmevia.orders.OrderCacheEntry") data class OrderCacheEntry(
    val interfaceLanguage: String? = null,
    val totalPrice: Double = 0.0,
    val unconfirmedPrice: Double? = null,
    val sessionStart: String? = null,
    val updatedAt: String? = null,
    val locationId: String? = null,
    val orderNumber: String? = null,
    val itemsCount: Int? = null,
    val itemIds: List<ItemIdRef>? = null,
    val qrCode: String? = null,
    val qrCodeName: String? = null,
    val status: String? = null,
    val waiterCallActive: Boolean? = null,
    val serviceFee: ServiceFee? = null,
    val orderType: String? = null,
    val customerName: String? = null,
    val paymentMethod: String? = null,
    val paymentStatus: String? = null,
    val tipAmount: Double? = null,
    val scheduledFor: String? = null,
    val hasNotes: Boolean? = null,
    val waiterSub: String? = null,
    val waiterName: String? = null,
    val source: String? = null,
    val handedOver: Boolean? = null,
    val seen: Boolean? = null,
)
