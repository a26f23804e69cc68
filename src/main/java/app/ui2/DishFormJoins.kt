package app.ui2

import app.menu.AddOn
import app.menu.DishMedia
import app.menu.DraftExtra
import app.menu.DraftStockItem
import app.menu.EditableDish
import app.menu.PricingRule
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
