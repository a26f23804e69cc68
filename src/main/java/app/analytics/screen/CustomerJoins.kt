package app.analytics.screen

import app.i18n.ButtonStrings
import app.i18n.CustomersStrings
import app.menu.CustomerEntry

// Names that CallHistoryScreens.kt uses for members the tree declares under other names.

/** The customers screen's strings. */
internal val ButtonStrings.customersStrings: CustomersStrings get() = customers

/** The customer's orders still open: neither completed nor cancelled. */
internal val CustomerEntry.activeCount: Int get() = totalCount - completedCount - cancelledCount

/** The note on a customer without orders: added by hand, not by an order. */
internal val CustomersStrings.noOrders: String get() = addedManually
