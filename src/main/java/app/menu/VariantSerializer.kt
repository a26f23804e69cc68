/*
 * Declares a serializable variant with a price, optional name translations, a default flag and
 * nutrition values; every field has a default, so missing keys still decode.
 */
package app.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the encoded type name fixed even if this class is renamed or
 * moved.
 */
@Serializable
@SerialName("com.lanmevia.admin.data.Variant")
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
