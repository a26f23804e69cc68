package app.orders

import kotlinx.serialization.Serializable

/**
 * Minimal operator block for a receipt.
 */
@Serializable
data class ReceiptOperator(
    val sub: String,
    val name: String? = null,
    val role: String? = null,
)
