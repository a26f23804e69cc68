package app.ui2

import app.cart2.AuthViewModel
import app.menu.AddOn
import app.menu.DishAvailability
import app.menu.DishMedia
import app.menu.DraftExtra
import app.menu.DraftStockItem
import app.menu.EditableDish
import app.menu.PricingRule
import app.menu.Variant
import app.menu.VariantGroup

/*
 * The app.ui2 callbacks of the dish form read and copy a dish under their own field names; these
 * are EditableDish's fields under those names (app.analytics.screen.DishDraftFields has the same
 * joins for the form's screens).
 */

/** The dish's variant groups. */
internal val EditableDish.variants: List<VariantGroup> get() = variantGroups

/** The dish's add-ons. */
internal val EditableDish.addOns: List<AddOn> get() = addons

/** The dishes a combo is made of. */
internal val EditableDish.draftExtras: List<DraftExtra> get() = comboItems

/** The stock items one dish uses up. */
internal val EditableDish.stockItems: List<DraftStockItem> get() = components

/** The dish's pricing rules. */
internal val EditableDish.pricingRules: List<PricingRule> get() = pricing

/** A copy with the form's lists replaced under the callbacks' names; every other field is kept. */
internal fun EditableDish.copy(
    variants: List<VariantGroup> = variantGroups,
    addOns: List<AddOn> = addons,
    draftExtras: List<DraftExtra> = comboItems,
    stockItems: List<DraftStockItem> = components,
    pricingRules: List<PricingRule> = pricing,
    media: List<DishMedia> = this.media,
): EditableDish = copy(
    variantGroups = variants,
    addons = addOns,
    comboItems = draftExtras,
    components = stockItems,
    pricing = pricingRules,
    media = media,
)

/*
 * The callbacks also copy in the compiled form copy(values..., mask): a cleared bit n of the mask
 * means "take the passed value for field n + 1", a set bit "keep the current one". The values
 * passed start at the field the form's calls begin with.
 */

private fun Int.takes(bit: Int): Boolean = (this and (1 shl bit)) == 0

/**
 * EditableDish copy over its fields 5 (nameLanguage) to 30 (locationPrices); bit n of mask stands
 * for field n + 1, as in the dish's constructor order.
 */
@Suppress("UNCHECKED_CAST")
internal fun EditableDish.copy(
    nameLanguage: String?,
    description: String?,
    descriptionTranslations: Map<String, String>?,
    price: Double?,
    status: String?,
    sortOrder: Int?,
    imageCount: Int,
    imageVersion: Long?,
    imagePath: String?,
    tags: List<String>?,
    cookingTime: Int?,
    calories: Double?,
    proteins: Double?,
    fats: Double?,
    carbs: Double?,
    variantGroups: List<VariantGroup>?,
    addons: List<AddOn>?,
    components: List<DraftStockItem>?,
    comboItems: List<DraftExtra>?,
    trackStock: Boolean,
    media: List<DishMedia>?,
    availability: DishAvailability?,
    pricing: List<PricingRule>?,
    stoplist: Boolean,
    stoplistUntil: String?,
    locationPrices: Map<String, Double>?,
    mask: Int,
): EditableDish = EditableDish(
    id,
    categoryId,
    name,
    nameTranslations,
    if (mask.takes(4)) nameLanguage else this.nameLanguage,
    if (mask.takes(5)) description!! else this.description,
    if (mask.takes(6)) descriptionTranslations!! else this.descriptionTranslations,
    if (mask.takes(7)) price else this.price,
    if (mask.takes(8)) status!! else this.status,
    if (mask.takes(9)) sortOrder!! else this.sortOrder,
    if (mask.takes(10)) imageCount else this.imageCount,
    if (mask.takes(11)) imageVersion else this.imageVersion,
    if (mask.takes(12)) imagePath else this.imagePath,
    if (mask.takes(13)) tags!! else this.tags,
    if (mask.takes(14)) cookingTime else this.cookingTime,
    if (mask.takes(15)) calories else this.calories,
    if (mask.takes(16)) proteins else this.proteins,
    if (mask.takes(17)) fats else this.fats,
    if (mask.takes(18)) carbs else this.carbs,
    if (mask.takes(19)) variantGroups!! else this.variantGroups,
    if (mask.takes(20)) addons!! else this.addons,
    if (mask.takes(21)) components!! else this.components,
    if (mask.takes(22)) comboItems!! else this.comboItems,
    if (mask.takes(23)) trackStock else this.trackStock,
    if (mask.takes(24)) media!! else this.media,
    if (mask.takes(25)) availability else this.availability,
    if (mask.takes(26)) pricing!! else this.pricing,
    if (mask.takes(27)) stoplist else this.stoplist,
    if (mask.takes(28)) stoplistUntil else this.stoplistUntil,
    if (mask.takes(29)) locationPrices!! else this.locationPrices,
    raw,
)

/** PricingRule copy over its fields 5 to 7 (mode, discountPercent, price); bit n for field n + 1. */
internal fun PricingRule.copy(mode: String?, discountPercent: Double?, price: Double?, mask: Int): PricingRule = copy(
    mode = if (mask.takes(4)) mode!! else this.mode,
    discountPercent = if (mask.takes(5)) discountPercent else this.discountPercent,
    price = if (mask.takes(6)) price else this.price,
)

/** VariantGroup copy over its fields 3 and 4 (nameTranslations, variants); bit n for field n + 1. */
internal fun VariantGroup.copy(nameTranslations: Map<String, String>?, variants: List<Variant>?, mask: Int): VariantGroup = copy(
    nameTranslations = if (mask.takes(2)) nameTranslations else this.nameTranslations,
    variants = if (mask.takes(3)) variants!! else this.variants,
)

/** The variant section with the caller's composer: [app.analytics.screen.ProductFormSections.notesSection]. */
internal fun app.analytics.screen.ProductFormSections.renderVariants(
    strings: app.i18n.ButtonStrings, draft: EditableDish, onDraft: (EditableDish) -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = notesSection(strings, draft, onDraft, composer, changed)

/** The option groups with the caller's composer: [app.analytics.screen.ProductFormSections.textSection]. */
internal fun app.analytics.screen.ProductFormSections.renderOptionGroups(
    strings: app.i18n.ButtonStrings, draft: EditableDish, onDraft: (EditableDish) -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = textSection(strings, draft, onDraft, composer, changed)

/** The dish editor's "until" buttons (kind 0: to the end of today, else to 06:00 tomorrow): [SetDraftLabelAction]. */
typealias ActionDispatchButton = SetDraftLabelAction

/** [SetDraftLabelAction]'s mode 0 "until" value: [AuthViewModel.endOfDayTimestamp], 23:59:59 today. */
internal fun AuthViewModel.generateLabel(): String = endOfDayTimestamp()

/** [SetDraftLabelAction]'s other mode's "until" value: [AuthViewModel.startOfNextDayTimestamp], 06:00 tomorrow. */
internal fun AuthViewModel.generateAlternateLabel(): String = startOfNextDayTimestamp()
