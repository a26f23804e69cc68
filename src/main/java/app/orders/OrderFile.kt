package app.orders

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/** An order with its items, amounts, payment details and hand-over state. */
@Serializable data class OrderFile(
    val orderId: String? = null,
    val orderNumber: Int? = null,
    val locationId: String? = null,
    val userId: String? = null,
    val items: List<OrderItem> = emptyList(),
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val status: String? = null,
    val totalAmount: Double = 0.0,
    val unconfirmedAmount: Double = 0.0,
    val currency: String? = null,
    val sessionStart: String? = null,
    val qrCode: String? = null,
    val qrCodeName: String? = null,
    val waiterCall: WaiterCall? = null,
    val paidAt: String? = null,
    val cancelledAt: String? = null,
    val orderType: String? = null,
    val customer: OrderCustomer? = null,
    val delivery: OrderDelivery? = null,
    val pickup: OrderPickup? = null,
    val paymentMethod: String? = null,
    val paymentStatus: String? = null,
    val notes: String? = null,
    val tipAmount: Double = 0.0,
    val serviceFee: ServiceFee? = null,
    val serviceMode: String? = null,
    val tabName: String? = null,
    val waiter: OrderWaiter? = null,
    val placedAt: String? = null,
    val createdVia: String? = null,
    val handedOver: Boolean? = null,
    val handedOverAt: String? = null,
    val discountAmount: Double? = null,
    val couponDiscount: Double? = null,
    val posLog: JsonArray? = null,
)
