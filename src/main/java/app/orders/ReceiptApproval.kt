package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// [bySub] is required; every other field is optional and defaults to null.
@Serializable @SerialName("com.lanmevia.orders.ReceiptApproval") data class ReceiptApproval(
    val bySub: String,
    val byName: String? = null,
    val byRole: String? = null,
    val kind: String? = null,
    val detail: String? = null,
    val at: String? = null,
)
