package app.ui

import app.cart2.AuthViewModel
import app.i18n.Language
import app.menu.LocationInfo
import app.notifications.NotificationEvents
import app.salon.NewReservationInput
import app.salon.Reservation
import app.salon.SalonSpecialist
import app.salon.SalonUi
import app.salon.SalonViewModel
import app.salon.ViewModelAction
import app.salon.addSpecialist
import app.salon.changeStatus
import app.salon.open
import app.salon.removeSpecialist
import app.salon.replaceSpecialist
import app.salon.shiftDay
import app.salon.startLiveUpdates
import app.salon.stopLiveUpdates
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

// Names that ScheduleContent (ScheduleUi.kt) uses for the salon view model, the sign-in view
// model's members and the salon's reservation fields.

/** The reservation's start (ISO offset date-time): [Reservation.start]. */
internal val Reservation.startIso: String get() = start

/** The specialist the reservation is booked with: its resource, [Reservation.resourceId]. */
internal val Reservation.specialistId: String? get() = resourceId

/** The day the schedule shows: [SalonUi.day]. */
internal val SalonUi.date: LocalDate get() = day

/** The salon day schedule: the salon view model, [AuthViewModel.salon]. */
internal val AuthViewModel.schedule: SalonViewModel get() = salon()

/**
 * The working session the schedule is for: the selected location, null until one is chosen and
 * after sign-out ([AuthViewModel.locationFlow]).
 */
internal val AuthViewModel.session: StateFlow<LocationInfo?> get() = locationFlow

/**
 * Live reservation updates and the services of the location's menu, while the schedule shows.
 * The schedule is for the selected location, so one is picked (the stored one, else the default,
 * else the first) when none is selected yet.
 */
internal fun AuthViewModel.startLiveUpdates() {
    // This picks a location first, so the live updates below have one to follow. A location that
    // is already chosen is kept.
    if (locationFlow.value == null) startLocationUpdates()
    salon().startLiveUpdates(mapStateValue)
}

internal fun AuthViewModel.stopLiveUpdates() = salon().stopLiveUpdates()

/** Loads the schedule of the selected location, whose public files use its storage prefix. */
internal fun AuthViewModel.refreshSchedule() {
    val location = locationFlow.value
    // With no location selected, both id and prefix fall back to empty strings rather than
    // throwing.
    salon().open(location?.id ?: "", location?.s3Prefix ?: "")
}

/** Clears the request to open a reservation once the schedule has opened it. */
internal fun AuthViewModel.consumeOpenReservation() {
    // If this stayed set, the same open request would still be there the next time the schedule
    // reads it.
    NotificationEvents.openReservationId.value = null
}

/** Switches the interface language. */
internal fun AuthViewModel.setLanguage(option: Language) {
    language.value = option.code
}

/** Signs out: the account panel's sign-out action ([ViewModelAction] kind 9). */
internal fun AuthViewModel.logout() = ViewModelAction(this, 9).invoke()

internal fun AuthViewModel.previousDay() = salon().shiftDay(-1)

internal fun AuthViewModel.nextDay() = salon().shiftDay(1)

/**
 * LocalDate.now() uses the device's default zone, so "today" follows the device clock and zone.
 */
internal fun AuthViewModel.goToToday() = salon().setDate(LocalDate.now())

/** Books [request] through the form's submit handler ([FormInputHandler] kind 0). */
internal fun AuthViewModel.createReservation(request: NewReservationInput) =
    FormInputHandler(this, androidx.compose.runtime.mutableStateOf<Any?>(true), 0)(request)

/** Applies the reservation dialog's change, the new status, to [reservation]. */
internal fun AuthViewModel.updateReservation(reservation: Reservation, status: String) =
    salon().changeStatus(reservation, status)

internal fun AuthViewModel.addSpecialist(name: String) = salon().addSpecialist(name)

internal fun AuthViewModel.updateSpecialist(specialist: SalonSpecialist) = salon().replaceSpecialist(specialist)

internal fun AuthViewModel.deleteSpecialist(specialist: SalonSpecialist) = salon().removeSpecialist(specialist)
