package app.menu

/** The menu catalogue repository under the name the menu list rows import: [MenuRepository]. */
typealias ApiRepository = MenuRepository
