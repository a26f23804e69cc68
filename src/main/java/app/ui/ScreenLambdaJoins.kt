package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.i18n.ButtonStrings
import app.i18n.EmptyState
import app.i18n.PageViewModel
import app.menu.AccountInfo
import app.salon.Reservation
import app.theme.AppColors
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Runs [content] on the [composer] a compiled-style caller handed over as an untyped argument: the
 * bridge for the composable kinds of [ComposeScreenLambda], whose invoke is not composable.
 */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, 0)
}

/**
 * Day, month, four-digit year, then 24-hour time; seconds and the offset are dropped.
 */
private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")

/** A reservation's start as date and time in the device zone; an unparsable start gives "". */
fun formatDate(startIso: String): String =
    runCatching {
        // The instant is kept and shown in the device zone: 14:30 at +04:00 shows as 10:30 on a
        // device set to UTC. Any parse failure gives "" instead of an exception.
        OffsetDateTime.parse(startIso).atZoneSameInstant(ZoneId.systemDefault()).format(DATE_FORMAT)
    }.getOrDefault("")

/** The reservation's start (ISO offset date-time), as the details sheet names it. */
internal val Reservation.date: String get() = start

/** The guest's contact, the reservation's phone. */
internal val Reservation.contact: String? get() = phone

/**
 * The salon labels in the language of this bundle: the schedule's [EmptyState] set whose language
 * matches [UiStrings]' bundle, English for any other bundle.
 */
internal val ButtonStrings.reservationLabels: EmptyState
    get() = when (this) {
        // The bundle is matched by equals against the two bundles in UiStrings. Any bundle equal
        // to neither gets the English labels.
        app.i18n.UiStrings.russian -> EmptyState.RUSSIAN
        app.i18n.UiStrings.georgian -> EmptyState.GEORGIAN
        else -> EmptyState.ENGLISH
    }

/** The [ButtonStrings] bundle in the language of these salon labels, English for any other set. */
internal val EmptyState.buttonStrings: ButtonStrings
    get() = when (this) {
        // This is the reverse of reservationLabels. Any other set maps to the English bundle, so
        // round trips hold only for these three languages.
        EmptyState.RUSSIAN -> app.i18n.UiStrings.russian
        EmptyState.GEORGIAN -> app.i18n.UiStrings.georgian
        else -> app.i18n.UiStrings.english
    }

/** The reservation sheet's no-show button: the status's own label. */
internal val EmptyState.noShowLabel: String get() = statusNoShow

/** The reservation sheet's cancel button. */
internal val EmptyState.cancelLabel: String get() = cancel

/** A reservation status in the salon labels of this bundle's language. */
fun statusLabel(status: String, strings: ButtonStrings): String = statusLabel(status, strings.reservationLabels)

/** The name shown for a reservation without one. */
internal val ButtonStrings.guestFallback: String get() = reservationLabels.unnamed

/** The word after the party size. */
internal val ButtonStrings.guestsLabel: String get() = customers.title

/** The first optional detail of a reservation: its specialist. */
internal val ButtonStrings.primaryDetailLabel: String get() = reservationLabels.specialist

/** The second optional detail of a reservation: its service. */
internal val ButtonStrings.secondaryDetailLabel: String get() = reservationLabels.service

/**
 * The phone line's label, taken from the salon labels in the bundle's language.
 */
internal val ButtonStrings.contactLabel: String get() = reservationLabels.phone

/**
 * The comment line's label, taken from the salon labels in the bundle's language.
 */
internal val ButtonStrings.commentLabel: String get() = reservationLabels.comment

/** The label of a running icon generation. */
internal val ButtonStrings.generating: String get() = enhancing

/** The line under a translatable field: other languages are translated on save. */
internal val ButtonStrings.translateAction: String get() = descriptionHint

/** The account's currency when it holds no balance: its default currency. */
internal val AccountInfo.currency: String get() = defaultCurrency

/** The background of an icon tile. */
internal val AppColors.tileBackground: Color get() = surface

/** Moves a shift task to "doing". */
internal val PageViewModel.start: String get() = moveToDoing

/** Moves a shift task to "done". */
internal val PageViewModel.done: String get() = moveToDone
