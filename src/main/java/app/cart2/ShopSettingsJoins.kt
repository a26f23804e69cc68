package app.cart2

import app.i18n.ButtonStrings
import app.menu.ScheduleException
import kotlinx.coroutines.flow.MutableStateFlow

// Names ShopSettingsPatchSender reads that stand under other names in the classes it reads.

/** The current language's string bundle: [getLocalizedMessages]. */
internal val AuthViewModel.localizedMessages: ButtonStrings get() = getLocalizedMessages()

/** The message shown once the settings are stored: [ButtonStrings.saved]. */
internal val ButtonStrings.current: String get() = saved

/** Shows [message] as the page state. */
internal fun MutableStateFlow<String?>.publish(message: String?) {
    // A null message clears the page state. An equal message is not emitted again.
    value = message
}

/** The start time the patch sends as `timeFrom`: [ScheduleException.timeFrom]. */
internal val ScheduleException.closed: String get() = timeFrom

/** The end time the patch sends as `timeTo`: [ScheduleException.timeTo]. */
internal val ScheduleException.open: String get() = timeTo
