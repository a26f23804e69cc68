package app.i18n

/** The admin screens' strings: [ButtonStrings] under the name those screens use. */
typealias AdminStrings = ButtonStrings
