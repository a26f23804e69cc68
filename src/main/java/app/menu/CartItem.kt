package app.menu

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A food label (tag) of the menu: the platform ones from [FoodTags] and the account's own from
 * `labels.json`. [category] is "allergen", "dietary" or "special"; [iconUrl] an http(s) or `data:`
 * image.
 */
@Serializable
data class CartItem(
    val id: String = "",
    val name: String = "",
    val nameTranslations: Map<String, String>? = null,
    val iconUrl: String? = null,
    val category: String? = null,
    val description: String? = null,
    val descriptionTranslations: Map<String, String>? = null,
) {
    /** The label's key ([id]), as the Java catalogue reads it. */
    @Transient
    @JvmField
    val key: String = id

    /** The translations of [name] by language. */
    val translations: Map<String, String>? get() = nameTranslations

    /**
     * A platform label as [FoodTags] builds one: key, English name, translations and category;
     * [defaults] is the compiled caller's mask of the parameters left at their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        id: String,
        name: String,
        nameTranslations: Map<String, String>,
        category: String,
        defaults: Int,
    ) : this(id, name, nameTranslations, null, category)
}
