/*
 * Immutable record of one order line's workflow status, with optional QR code, item name and
 * waiter fields.
 */
package app.orders

data class ItemEvent(
    val orderId: String,
    val orderNumber: Int,
    val locationId: String,
    val qrCode: String?,
    val qrCodeName: String?,
    val lineId: String,
    val itemId: String,
    val itemName: String?,
    val workflowStatus: String,
    val waiterSub: String?,
)
