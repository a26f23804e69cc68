package app.menu

import kotlinx.serialization.Serializable

/** Single variant option within a group. */
@Serializable
data class Variant(
    val id: String = "",
    val name: String = "",
    val nameTranslations: Map<String, String>? = null,
    val price: Double = 0.0,
    val isDefault: Boolean? = null,
    val calories: Double? = null,
    val proteins: Double? = null,
    val fats: Double? = null,
    val carbs: Double? = null,
)
