/*
 * Bundles an order event kind with the order's id and number, plus optional QR and waiterSub
 * values.
 */
package app.orders

data class OrderAlert(
    val kind: OrderEvent,
    val orderId: String,
    val orderNumber: Int,
    val qrCode: String?,
    val qrCodeName: String?,
    val waiterSub: String?,
)
