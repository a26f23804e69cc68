package app.menu2

import app.i18n.ButtonStrings

// The string bundle's slots under the names app.menu2's ButtonContentLambda reads. Its callers:
// the dish editor's restock buttons (kinds 20 to 22: back in stock, until end of day, until
// tomorrow) and its add buttons (kind 13 media, 15 variant group, 16 add-on, 17 ingredient); the
// save buttons use kinds 1 and 19 and the tag editor's an index past the table, all "Confirm".
// The other kinds have no caller: those point at the slot of the same meaning, or show the
// bundle's empty-value dash ([ButtonStrings.noneLabel]) where the bundle has none.

/** Kind 3: no text in the bundle. */
internal val ButtonStrings.back: String get() = noneLabel

/** Kind 4: no text in the bundle. */
internal val ButtonStrings.next: String get() = noneLabel

/** Kind 12: no text in the bundle. */
internal val ButtonStrings.later: String get() = noneLabel

/** Kind 13: the media section's add button, the "Add image" slot. */
internal val ButtonStrings.settings: String get() = addImage

/** Kind 15: the add-variant-group button, the "Add group" slot. */
internal val ButtonStrings.reset: String get() = addGroup

/** Kind 16: the add-on button, the "Add add-on" slot. */
internal val ButtonStrings.select: String get() = addAddOn

/** Kind 17: the recipe's add button, the "Add ingredient" slot. */
internal val ButtonStrings.clear: String get() = addIngredient

/** Kind 20: a sold-out dish's first restock button (it clears the stop list), the "Back in stock" slot. */
internal val ButtonStrings.yes: String get() = backInStock

/** Kind 21: the second restock button (sold out to the end of today), the "Until end of day" slot. */
internal val ButtonStrings.no: String get() = untilEndOfDay

/** Kind 22: the third restock button (sold out to 06:00 tomorrow), the "Until tomorrow" slot. */
internal val ButtonStrings.keep: String get() = untilTomorrow

/** Kind 25: no text in the bundle. */
internal val ButtonStrings.ignore: String get() = noneLabel

/** Kind 26: the "Confirm" slot. */
internal val ButtonStrings.accept: String get() = confirm

/** Kind 27: the "Cancel" slot. */
internal val ButtonStrings.decline: String get() = cancel

/** Kind 28: the "Save" slot. */
internal val ButtonStrings.submit: String get() = save

/** Kinds 5 to 9 and 11: the list-editing labels. */
internal val ButtonStrings.extra: ExtraButtonLabels
    get() = ExtraButtonLabels(addItem = addDish, addGroup = addGroup, remove = delete, dismiss = close, edit = edit)
