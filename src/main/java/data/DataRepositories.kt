package data

/** The menu catalogue writes, as the view model names them. */
typealias ApiRepository = app.menu.MenuRepository

/** Locations, location profiles and payment connections, as the view model names them. */
typealias AuthDevice = app.menu.AdminRepository

/** Photo uploads and AI image enhancement, as the view model names them. */
typealias StorageRepository = app.menu.ImageRepository

/** The per-location SQLite downloads, as the view model names them. */
typealias FileStore = app.menu.FileStore
