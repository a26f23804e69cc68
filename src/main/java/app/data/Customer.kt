package app.data

/**
 * A customer read from the synced customer database (TaggedHolder.loadCustomers): the tree's
 * [app.menu.CustomerEntry] (id, phone, display name, completed/total/cancelled counts, lifetime
 * spend, last order time).
 */
typealias Customer = app.menu.CustomerEntry
