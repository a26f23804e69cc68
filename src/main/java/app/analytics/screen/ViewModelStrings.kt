package app.analytics.screen

import app.cart2.AuthViewModel
import app.i18n.ButtonStrings

/**
 * The view model's localized button strings as screens in this package ask for them; the same join
 * as app.cart2's getLocalizedMessages, which is internal to that package's callers by import.
 */
internal fun AuthViewModel.getLocalizedMessages(): ButtonStrings = uiStrings() as ButtonStrings
