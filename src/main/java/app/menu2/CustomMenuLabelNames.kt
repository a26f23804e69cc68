package app.menu2

import app.i18n.ButtonStrings

// The string bundle's slots under the names CustomMenuLabels reads. Its only callers are the dish
// editor's option and recipe rows (ProductFormSections): kind 25 labels an add-on's name field,
// kind 26 its price field, kinds 27 and 28 (addLabel, a slot of its own) the quantity fields.
// The other kinds have no caller, and the bundle has no text of their own for most of them: those
// show the bundle's empty-value dash ([ButtonStrings.noneLabel]).

/** Kind 0: the "Save" slot. */
internal val ButtonStrings.saveLabel: String get() = save

/** Kind 2: no text in the bundle. */
internal val ButtonStrings.giftPointsLabel: String get() = noneLabel

/** Kinds 3 and 7: no text in the bundle. */
internal val ButtonStrings.deductPointsLabel: String get() = noneLabel

/** Kinds 4 and 5: no text in the bundle. */
internal val ButtonStrings.earnPointsLabel: String get() = noneLabel

/** Kind 6: the "Open menu" slot. */
internal val ButtonStrings.startMenuLabel: String get() = openMenuLabel

/** Kind 8: no text in the bundle. */
internal val ButtonStrings.buyWithPointsLabel: String get() = noneLabel

/** Kind 9: the service-fee slot. */
internal val ButtonStrings.deliveryFeeLabel: String get() = serviceFeeLabel

/** Kind 10: no text in the bundle. */
internal val ButtonStrings.levelLabel: String get() = noneLabel

/** Kind 11: no text in the bundle. */
internal val ButtonStrings.minimumPurchaseLabel: String get() = noneLabel

/** Kind 12: the "Name" slot. */
internal val ButtonStrings.titleLabel: String get() = nameLabel

/** Kind 13: no text in the bundle. */
internal val ButtonStrings.subtitleLabel: String get() = noneLabel

/** Kind 15: no text in the bundle. */
internal val ButtonStrings.summaryLabel: String get() = noneLabel

/** Kind 16: no text in the bundle. */
internal val ButtonStrings.detailsLabel: String get() = noneLabel

/** Kinds 17 to 19: the nested option labels; the bundle has no text for them. */
internal val ButtonStrings.options: OptionLabels get() = OptionLabels(noneLabel, noneLabel, noneLabel)

/** Kind 20: no text in the bundle. */
internal val ButtonStrings.excludeLabel: String get() = noneLabel

/** Kind 21: no text in the bundle. */
internal val ButtonStrings.originalLabel: String get() = noneLabel

/** Kind 22: no text in the bundle. */
internal val ButtonStrings.sweetLabel: String get() = noneLabel

/** Kinds 23 and 25: an add-on's name field, the "Name" slot. */
internal val ButtonStrings.saltyLabel: String get() = nameLabel

/** Kind 26: an add-on's price field, the "Price" slot. */
internal val ButtonStrings.iceLabel: String get() = priceLabel

/** Any other kind: the empty-value dash. */
internal val ButtonStrings.emptyLabel: String get() = noneLabel
