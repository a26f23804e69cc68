package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Result of a verification request. */
@Serializable
@SerialName("com.lanmevia.orders.VerifyResponse")
data class VerifyResponse(
    val ok: kotlin.Boolean = false,
    val operator: PinOperator? = null,
)
