package app.strings

/** The admin screens' strings under the name app.menu2 uses: [app.i18n.ButtonStrings]. */
typealias AdminStrings = app.i18n.ButtonStrings
