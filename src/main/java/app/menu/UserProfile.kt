/*
 * Holds a user's profile settings, locations and labels under a fixed serial name; every field
 * defaults to null, so keys missing from the input decode as null.
 */
package app.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanmevia.admin.data.UserProfile")
data class UserProfile(
  val email: String? = null,
  val concept: String? = null,
  val defaultCurrency: String? = null,
  val defaultCountry: String? = null,
  val subscription: String? = null,
  val businessType: String? = null,
  val locations: Map<String, ProfileLocationEntry>? = null,
  val labels: List<Label>? = null
)
