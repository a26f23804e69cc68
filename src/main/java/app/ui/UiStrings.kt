package app.ui

import app.i18n.ButtonStrings

/** The app's strings under the name the shop's code screens use: [ButtonStrings]. */
typealias UiStrings = ButtonStrings
