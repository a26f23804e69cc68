/*
 * One location entry of a user profile, where every field is optional and defaults to null.
 */
package app.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanmevia.orders.UserProfileLocation")
data class UserProfileLocation(
    val active: Boolean? = null,
    val domainName: String? = null,
    val name: String? = null,
    val status: String? = null,
)
