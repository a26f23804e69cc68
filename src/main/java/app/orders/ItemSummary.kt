package app.orders

/** An order of the orders list as the list's item content reads it: [CartLine]. */
typealias ItemSummary = CartLine
