/*
 * Defines the receipt record and binds it to ReceiptSerializer for encoding and decoding. The
 * companion holds a per-element serializer table, and that serializer reads it by field position.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Properties without defaults (id, locationId, cashier, issuedAt, date) must be present when
 * decoding. A property that has a default can be left out of encoded output whenever it equals
 * that default.
 */
@Serializable(with = ReceiptSerializer::class)
data class Receipt(
    val id: String,
    val number: Int = 0,
    val type: String = "sale",
    val locationId: String,
    val orderId: String? = null,
    val orderNumber: String? = null,
    val shiftId: String? = null,
    val cashier: Cashier,
    val issuedAt: String,
    val date: String,
    val currency: String? = null,
    val subtotal: Double = 0.0,
    val serviceFee: Double = 0.0,
    val tip: Double = 0.0,
    val total: Double = 0.0,
    val payMethod: String = "",
    val received: Double? = null,
    val change: Double? = null,
    val terminalTransactionId: String? = null,
    val originalReceiptId: String? = null,
    val reason: String? = null,
    val items: List<ReceiptItem> = emptyList(),
    val audit: ReceiptAudit? = null,
    val discount: ReceiptDiscount? = null,
    val pending: Boolean? = null,
) {
    /**
     * The array has 25 slots in constructor order, so index 21 lines up with items. Adding or
     * reordering properties must shift this table and the serializer's element indexes together.
     */
    companion object {
        /** Per-element serializers; only the items list needs one. */
        @JvmField
        val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, ListSerializer(ReceiptItemSerializer), null, null, null,
        )
    }
}
