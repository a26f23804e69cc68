/*
 * Serializable location entry of a profile; every field is optional and defaults to null.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class ProfileLocationEntry(
    val name: String? = null,
    val domainName: String? = null,
    val active: Boolean? = null,
    val status: String? = null,
)
