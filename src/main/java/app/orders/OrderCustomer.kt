package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// All fields nullable with a null default, so absent keys decode as null.
@Serializable @SerialName("com.lanmevia.orders.OrderCustomer") data class OrderCustomer(
    val name: String? = null,
    val phone: String? = null,
    val phoneCountry: String? = null,
    val email: String? = null,
)
