package app.analytics.screen

import app.i18n.ButtonStrings

// The dish editor's tab titles under the names the tab host (renderEntryByType) reads; its tabs
// are, in order: Basics, Photo, Availability, Options, Recipe, Media, Pricing, Stock.

/** "Availability": the availability, hours and pricing-rules tab. */
val ButtonStrings.detailsTabTitle: String get() = availabilityTitle

/** "Options": the variant groups and add-ons tab. */
val ButtonStrings.textTabTitle: String get() = optionGroupsTabTitle

/** "Recipe": the stock items and linked dishes tab. */
val ButtonStrings.optionsTabTitle: String get() = recipeTabTitle

/** "Media": the media tab. */
val ButtonStrings.notesTabTitle: String get() = mediaTabTitle

/** "Pricing": the base price and location prices tab. */
val ButtonStrings.extrasTabTitle: String get() = pricingTitle

/** "Stock": the product attributes tab (unit, stock levels, storage). */
val ButtonStrings.attributesTabTitle: String get() = stockTitle
