package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A line of an order summary: the item id [a] and its quantity [b]. */
@Serializable
data class ItemIdRef(
    @SerialName("itemId") val a: String,
    @SerialName("quantity") val b: Double = 1.0,
)
