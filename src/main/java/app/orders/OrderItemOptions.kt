package app.orders

/** The menu's display names that order lines are shown with: [MenuNames]. */
typealias OrderItemOptions = MenuNames
