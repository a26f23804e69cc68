/*
 * Serializable employee record whose sub, name and role all default to null.
 */
package app.orders

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeEntry(
    val sub: String? = null,
    val name: String? = null,
    val role: String? = null,
)
