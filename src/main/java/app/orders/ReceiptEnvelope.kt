package app.orders

import kotlinx.serialization.Serializable

// Wraps the whole Receipt under the `receipt` key.
@Serializable
internal data class ReceiptEnvelope(val receipt: Receipt? = null)
