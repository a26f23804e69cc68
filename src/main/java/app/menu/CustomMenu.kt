/*
 * Menu record for kotlinx serialization that groups dishes by id and carries optional
 * translations, sort order, market inclusion, availability and pricing rules.
 */
package app.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name apart from the Kotlin class name; every field but id
 * has a default, so decoding needs only id.
 */
@Serializable
@SerialName("com.lanmevia.admin.data.CustomMenu")
data class CustomMenu(
    val id: String,
    val name: String = "",
    // Per-locale display names; nameLanguage is the locale of the base `name`.
    val nameTranslations: Map<String, String>? = null,
    val nameLanguage: String? = null,
    val itemIds: List<String> = emptyList(),
    @JvmField val sortOrder: Int? = null,
    val includeInMarket: Boolean? = null,
    val availability: DishAvailability? = null,
    val pricing: List<PricingRule>? = null,
    val createdAt: String? = null,
)
