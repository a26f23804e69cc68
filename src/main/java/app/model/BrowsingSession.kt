package app.model

/**
 * A browsing session of the orders board: an order that has no items yet ([app.orders.CartLine];
 * see app.orders.ui.isBrowsingSession).
 */
typealias BrowsingSession = app.orders.CartLine
