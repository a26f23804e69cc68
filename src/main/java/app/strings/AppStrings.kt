package app.strings

/** The app's main string bundle, as the shift board reads it: [app.i18n.ButtonStrings]. */
typealias AppStrings = app.i18n.ButtonStrings
