/*
 * Renames that let ShopSettingsPatchSender read the view model's string bundle and its
 * saved-message text, plus a helper that sets a nullable message flow.
 */
package app.cart2

import app.i18n.ButtonStrings
import kotlinx.coroutines.flow.MutableStateFlow

// Names ShopSettingsPatchSender reads that stand under other names in the classes it reads.

/** The current language's string bundle: [getLocalizedMessages]. */
internal val AuthViewModel.localizedMessages: ButtonStrings get() = getLocalizedMessages()

/** The message shown once the settings are stored: [ButtonStrings.saved]. */
internal val ButtonStrings.current: String get() = saved

/** Shows [message] as the page state. */
internal fun MutableStateFlow<String?>.publish(message: String?) {
    // The message replaces any previous one; passing null clears it.
    value = message
}
