package app.menu2

import app.menu.LocationInfo

/** A location's shown name under the name app.menu2 reads: [LocationInfo.displayName]. */
internal val LocationInfo.name: String get() = displayName
