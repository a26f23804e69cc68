package app.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** A dish being edited, under the names the editor and the repositories use. */
typealias ProductDraft = EditableDish

/** A dish being edited, under the names the editor and the repositories use. */
typealias MenuProduct = EditableDish

/**
 * Builds an [EditableDish] under the field names MenuRepository.parseProduct reads a stored
 * product with: productId is the id, productComponents the stock components, isCountEnabled the
 * stock tracking flag and rawData the stored object.
 */
fun ProductDraft(
    productId: String,
    categoryId: String?,
    name: String,
    nameTranslations: Map<String, String>,
    nameLanguage: String?,
    description: String,
    descriptionTranslations: Map<String, String>,
    price: Double?,
    status: String,
    sortOrder: Int,
    imageCount: Int,
    imageVersion: Long?,
    imagePath: String?,
    tags: List<String>,
    cookingTime: Int?,
    calories: Double?,
    proteins: Double?,
    fats: Double?,
    carbs: Double?,
    variantGroups: List<VariantGroup>,
    addons: List<AddOn>,
    productComponents: List<DraftStockItem>,
    comboItems: List<DraftExtra>,
    isCountEnabled: Boolean,
    rawData: JsonObject?,
    media: List<DishMedia>,
    availability: DishAvailability?,
    pricing: List<PricingRule>,
    stoplist: Boolean,
    stoplistUntil: String?,
    locationPrices: Map<String, Double>,
): EditableDish = EditableDish(
    productId, categoryId, name, nameTranslations, nameLanguage, description, descriptionTranslations,
    price, status, sortOrder, imageCount, imageVersion, imagePath, tags, cookingTime, calories, proteins,
    fats, carbs, variantGroups, addons, productComponents, comboItems, isCountEnabled, media, availability,
    pricing, stoplist, stoplistUntil, locationPrices, rawData,
)

/** A dish's media entry, as EditableDish names its type. */
typealias ProductMedia = DishMedia

/** A dish's pricing rule, as EditableDish names its type. */
typealias LocationVariantPricing = PricingRule

/** A location's price for a dish, as EditableDish names its type. */
typealias LocationProductOverride = Double

/** A stock item a dish uses up: the inventory item and the quantity per dish. */
@Serializable
@SerialName("com.lanmevia.admin.data.DraftStockItem")
data class DraftStockItem(
    val itemId: String = "",
    val quantity: Double = 0.0,
)

/** A dish linked into a combo: the dish and its quantity. */
@Serializable
@SerialName("com.lanmevia.admin.data.DraftExtra")
data class DraftExtra(
    val dishId: String = "",
    val quantity: Double = 0.0,
)

/** A linked combo dish, as the product form names it. */
typealias ExtraDraft = DraftExtra

/** A pricing rule's schedule entry: a time window, like a dish's availability periods. */
typealias ScheduleItem = WorkingPeriod
