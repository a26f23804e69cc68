/*
 * Holds an operator with a required sub and an optional name and role, both empty by default.
 */
package app.orders

import kotlinx.serialization.Serializable

@Serializable(PinOperatorSerializer::class)
data class PinOperator(
    val sub: String,
    val name: String = "",
    val role: String = "",
)
