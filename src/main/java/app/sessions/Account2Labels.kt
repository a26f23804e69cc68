package app.sessions

import app.strings.Account2

// Labels that app.sessions.SessionsIconContent reads, joined to the orders area's fields of the same
// place: the two text tabs are the ownership tabs (all orders, my orders), the custom icon is the
// monitor view and the last one the settings button.

/** The first text tab: [Account2.allOrders]. */
internal val Account2.primaryLabel: String get() = allOrders

/** The second text tab: [Account2.myOrders]. */
internal val Account2.secondaryLabel: String get() = myOrders

/** The description of the custom (monitor) icon: [Account2.monitor]. */
internal val Account2.iconDescription: String get() = monitor

/** The description of the settings icon: [Account2.settings]. */
internal val Account2.settingsDescription: String get() = settings

/**
 * The word after "+count" on SessionCountHeader's chip (tag "browsing-sessions-no-table"), which counts
 * the browsing sessions without a table: [Account2.noTable].
 */
internal val Account2.moreLabel: String get() = noTable
