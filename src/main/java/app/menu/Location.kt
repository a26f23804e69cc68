package app.menu

/** A business location: [LocationInfo] under the name the auth gate uses. */
typealias Location = LocationInfo
