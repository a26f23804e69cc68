package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Both parts are optional and are only written when present.
@Serializable @SerialName("com.lanmevia.orders.ReceiptAudit") data class ReceiptAudit(
    val operator: ReceiptOperator? = null,
    val approval: ReceiptApproval? = null,
)
