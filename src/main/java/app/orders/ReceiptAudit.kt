package app.orders

import kotlinx.serialization.Serializable

/** Datos de auditoría impresos en la boleta. */
@Serializable
data class ReceiptAudit(
  val operator: ReceiptOperator? = null,
  val approval: ReceiptApproval? = null,
)
