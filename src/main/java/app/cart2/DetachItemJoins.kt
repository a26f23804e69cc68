package app.cart2

import app.i18n.ButtonStrings
import app.menu.CategorySummary
import kotlinx.coroutines.flow.MutableStateFlow

// Names the dish move (detachItemJob) and the custom-menu update (selectionUpdateJob) read that
// stand under other names in the classes they read them from.

/** Shows [message] as the page state (the view model's message flow). */
internal fun MutableStateFlow<String?>.postValue(message: String?) {
    // A StateFlow skips a value equal to the current one, so posting the same message twice
    // reaches collectors once.
    value = message
}

/** The message after a stored change: [ButtonStrings.saved]. */
internal val ButtonStrings.page: String get() = saved

/** The translations of the category name that a dish move sends along: [CategorySummary.nameTranslations]. */
internal val CategorySummary.description: Map<String, String> get() = nameTranslations
