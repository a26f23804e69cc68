package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.i18n.ButtonStrings
import app.salon.Reservation

/**
 * The status buttons of a reservation's details sheet: [StatusActionsLambda] with the salon labels
 * of [strings]' language; a [finished] reservation gets no transfer, no-show or cancel button. A
 * button hands the new status to [onAction].
 */
@Composable
fun ReservationActions(reservation: Reservation, strings: ButtonStrings, onAction: (String) -> Unit, finished: Boolean) {
    // The status arrives untyped and is cast to String, so a non-string value throws before
    // onAction runs.
    StatusActionsLambda(reservation, strings.reservationLabels, { onAction(it as String) }, finished)(currentComposer, 0)
}
