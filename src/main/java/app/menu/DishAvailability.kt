/*
 * Serializable holder for a dish's optional schedule of SelectionState entries.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class DishAvailability(
    val schedule: List<SelectionState>? = null,
)
