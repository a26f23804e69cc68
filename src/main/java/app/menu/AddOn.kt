package app.menu

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a partial JSON object still decodes.
 */
@Serializable
data class AddOn(
    val id: String = "",
    val name: String = "",
    val nameTranslations: Map<String, String>? = null,
    val price: Double = 0.0,
    // Optional per-add-on nutrition. null = not declared.
    val calories: Double? = null,
    val proteins: Double? = null,
    val fats: Double? = null,
    val carbs: Double? = null,
) {
    /** A new add-on as the product form adds it: a name and a price, no id yet. */
    constructor(name: String, price: Double) : this("", name, null, price)
}
