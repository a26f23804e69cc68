/*
 * Wraps an optional cash shift for serialization; a missing shift key decodes to null.
 */
package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanmevia.orders.ShiftEnvelope")
data class ShiftEnvelope(val shift: CashShift? = null)
