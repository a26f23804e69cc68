package app.analytics.screen

import app.menu.AddOn
import app.menu.DraftExtra
import app.menu.DraftStockItem
import app.menu.EditableDish
import app.menu.PricingRule

/*
 * The dish form (DishEditorScreens, ProductFormSections, the app.ui2 callbacks) reads and copies a
 * dish under its own field names; these are EditableDish's fields under those names.
 */

/** The dish's add-ons. */
val EditableDish.addOns: List<AddOn> get() = addons

/** The stock items one dish uses up. */
val EditableDish.stockItems: List<DraftStockItem> get() = components

/** The dishes a combo is made of. */
val EditableDish.linkedDishes: List<DraftExtra> get() = comboItems

/** The dish's pricing rules (happy hours, per-period prices). */
val EditableDish.pricingRules: List<PricingRule> get() = pricing

/** The manual sold-out flag (the stop list). */
val EditableDish.outOfStock: Boolean get() = stoplist

/** Until when the dish is sold out; null when not set. */
val EditableDish.outOfStockUntil: String? get() = stoplistUntil

/** The price shown on the menu. */
val EditableDish.basePrice: Double? get() = price

/** How many photos the dish has stored. */
val EditableDish.photoCount: Int get() = imageCount

/** The stored photo's version, which the image URL carries. */
val EditableDish.photoVersion: Long? get() = imageVersion

/** The language the dish's base name is written in. */
val EditableDish.language: String? get() = nameLanguage

/** Proteins per portion. */
val EditableDish.protein: Double? get() = proteins

/** Fats per portion. */
val EditableDish.fat: Double? get() = fats

/** A copy with the form's lists and base price replaced; every other field is kept. */
fun EditableDish.copy(
    addOns: List<AddOn> = addons,
    stockItems: List<DraftStockItem> = components,
    linkedDishes: List<DraftExtra> = comboItems,
    pricingRules: List<PricingRule> = pricing,
    basePrice: Double? = price,
): EditableDish = copy(addons = addOns, components = stockItems, comboItems = linkedDishes, pricing = pricingRules, price = basePrice)
