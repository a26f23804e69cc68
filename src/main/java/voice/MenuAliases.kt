package voice

/** The menu category of a voice request: app.voice.CategoryCompact. */
typealias MenuCategory = app.voice.CategoryCompact

/** The dish of a voice request: app.voice.MenuItemCompact. */
typealias MenuItem = app.voice.MenuItemCompact
