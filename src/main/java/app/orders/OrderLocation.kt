package app.orders

import app.menu.LocationInfo

/** A location as the orders list reads it (its id, name and currency): [LocationInfo]. */
typealias OrderLocation = LocationInfo
