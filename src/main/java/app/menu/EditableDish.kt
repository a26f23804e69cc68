/*
 * Holds one dish as it is being edited. It carries names and descriptions with per-language
 * translations, price, nutrition values, images and media, variant groups, add-ons, stock
 * components, combo items, availability, and per-location pricing and overrides. It also records
 * stop-list state and an optional raw JsonObject.
 */
package app.menu

import kotlinx.serialization.json.JsonObject

/**
 * Nullable numbers such as price, calories or cookingTime can stay unset instead of being forced
 * to zero.
 */
data class EditableDish(
    val id: String,
    val categoryId: String?,
    val name: String,
    val nameTranslations: Map<String, String>,
    val nameLanguage: String?,
    val description: String,
    val descriptionTranslations: Map<String, String>,
    val price: Double?,
    val status: String,
    val sortOrder: Int,
    val imageCount: Int,
    val imageVersion: Long?,
    val imagePath: String?,
    val tags: List<String>,
    val cookingTime: Int?,
    val calories: Double?,
    val proteins: Double?,
    val fats: Double?,
    val carbs: Double?,
    val variantGroups: List<VariantGroup>,
    val addons: List<AddOn>,
    val components: List<DraftStockItem>,
    val comboItems: List<DraftExtra>,
    val trackStock: Boolean,
    val media: List<ProductMedia>,
    val availability: DishAvailability?,
    val pricing: List<LocationVariantPricing>,
    val stoplist: Boolean,
    val stoplistUntil: String?,
    val locationPrices: Map<String, LocationProductOverride>,
    val raw: JsonObject?,
)
