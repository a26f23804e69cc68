package app.i18n

/** The menu screens' strings: [ButtonStrings] under the name app.ui's compiled code imports. */
typealias MenuStrings = ButtonStrings
