package app.menu2

import app.strings.MenuStrings

// MenuStrings members under the names app.menu2 reads; each is the ButtonStrings field with the
// same text.

/** The tab bar's labels. */
internal val MenuStrings.navMenu: String get() = menuTab
/**
 * One label per FileStore entry, in the tab bar's order.
 */
internal val MenuStrings.navLabels: String get() = labelsTab
internal val MenuStrings.navCodes: String get() = codesTab
internal val MenuStrings.navLocations: String get() = locationsTab
internal val MenuStrings.navOrders: String get() = ordersTab
internal val MenuStrings.navAccount: String get() = accountTab

/** The language chips' title. */
internal val MenuStrings.languageTitle: String get() = languageLabel

/** The location picker's placeholder. */
internal val MenuStrings.selectLocation: String get() = chooseLocation
