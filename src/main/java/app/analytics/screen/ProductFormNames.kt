package app.analytics.screen

import app.i18n.ButtonStrings

/**
 * What a product form's selector shows while its value matches no choice: the bundle's
 * empty-value dash ([ButtonStrings.noneLabel]).
 */
val ButtonStrings.selectPlaceholder: String get() = noneLabel
