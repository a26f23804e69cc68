package app.i18n

/** The account panel's strings (account, role, plan, balance, language): [ButtonStrings] under the name the panel uses. */
typealias AccountStrings = ButtonStrings
