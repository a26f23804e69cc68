package app.admin

import app.i18n.AdminStrings
import app.i18n.SettingsGroup

/*
 * The admin panels' names for slots of the string bundle ([AdminStrings] = ButtonStrings), each
 * pointing at the slot that carries the same text.
 */

/** Label of the name field in the new-location form: the "Location name" slot. */
val AdminStrings.newLocationNameLabel: String get() = locationNameLabel

/** Heading of a name's translations: the "Translations" slot. */
val AdminStrings.translationsLabel: String get() = translationsTitle

/** Title of the items without a category: the "Uncategorized" slot. */
val AdminStrings.noCategory: String get() = uncategorized

/** Shown for a category whose name is blank: the bundle's "No name" slot (customers group). */
val AdminStrings.unnamed: String get() = customers.noName

/**
 * The online-payment texts of the location editor: the [SettingsGroup] that holds the "Online
 * payments" slots (its test/live chip labels are what the payment panel's chips show).
 */
val AdminStrings.paymentStrings: SettingsGroup get() = locationEditor

/**
 * Note under a payment provider's fields while the provider is not configured: the group's
 * "Not connected" slot (the bundle has no longer setup hint).
 */
val SettingsGroup.setupNote: String get() = notConnectedLabel
