package app.ui

import app.cart2.AuthViewModel
import app.salon.NewReservationInput
import app.salon.ReservationUpdater
import app.salon.SalonViewModel

// Names that FormInputHandler uses for the salon view model's reservation update and the sign-in
// view model's task submit.

/**
 * Saves the reservation [input] at [locationId] of the salon whose public files are keyed by
 * [domain]: [ReservationUpdater].
 */
internal suspend fun SalonViewModel.updateReservation(domain: String, locationId: String, input: NewReservationInput) =
    ReservationUpdater(this, domain, locationId, input).update()

/** Submits the task [id] as it stands: [AuthViewModel.submitTask] with no field changed. */
internal fun AuthViewModel.submit(id: String) = submitTask(id)
