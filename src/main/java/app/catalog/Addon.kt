package app.catalog

/** A dish's add-on under the name the menu slots import: [app.menu.AddOn]. */
typealias Addon = app.menu.AddOn
