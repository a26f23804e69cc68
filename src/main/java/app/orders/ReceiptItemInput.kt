package app.orders

import kotlinx.serialization.Serializable

/** An already-priced item row of a receipt. */
@Serializable(with = ReceiptItemInputSerializer::class)
data class ReceiptItemInput(
    val itemId: String? = null,
    val name: String,
    /** Optional text describing the chosen options. */
    val options: String? = null,
    val qty: Double,
    val unitPrice: Double,
    val lineTotal: Double,
)
