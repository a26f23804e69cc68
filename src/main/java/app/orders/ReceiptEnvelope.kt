package app.orders

import kotlinx.serialization.Serializable

// Wraps the whole Receipt under the `receipt` key.
@Serializable
data class ReceiptEnvelope(val receipt: Receipt? = null)
