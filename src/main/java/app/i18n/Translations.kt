package app.i18n

/** The string bundles by language are kept in i18n.Translations. */
typealias Translations = i18n.Translations
