package app.orders.ui

import app.menu.LocationInfo

/** A location's name as the orders board shows it. */
internal val LocationInfo.name: String get() = displayName
