package app.catalog.text

/**
 * What an add-on's price line reads its currency from: the selected location
 * ([app.menu.LocationInfo.currency]).
 */
typealias AddonStrings = app.menu.LocationInfo
