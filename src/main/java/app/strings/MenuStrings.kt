package app.strings

/**
 * The restaurant admin area's strings: [app.i18n.ButtonStrings] under the name app.menu2 uses (its
 * names there are extensions in app/menu2/MenuStringNames.kt).
 */
typealias MenuStrings = app.i18n.ButtonStrings
