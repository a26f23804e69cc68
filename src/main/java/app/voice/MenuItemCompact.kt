/*
 * Serializable menu entry holding an id, display name, optional string-keyed name translations and
 * optional price.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable
data class MenuItemCompact(
    val id: String,
    val name: String,
    val nameTranslations: Map<String, String>? = null,
    val price: Double? = null,
)
