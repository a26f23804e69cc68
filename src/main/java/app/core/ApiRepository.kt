package app.core

/** The menu repository under the name BridgeFunction2 uses for the barcode index: [app.menu.MenuRepository]. */
typealias ApiRepository = app.menu.MenuRepository
