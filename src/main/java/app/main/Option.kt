package app.main

/** The main screen's options are the owner's locations. */
typealias Option = app.menu.LocationInfo
