/*
 * Serializable marker holding an optional trackStock flag, null when unset.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class InventoryMarker(
    val trackStock: Boolean? = null,
)
