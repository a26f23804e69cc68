package app.ui

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.ButtonStrings
import app.salon.Reservation

/**
 * The status buttons of a reservation's details sheet: an active reservation can move to every
 * status of its visit but its own; a [finished] one can only be set back to pending. A button hands
 * the new status to [onAction].
 */
@Composable
fun ReservationActions(reservation: Reservation, strings: ButtonStrings, onAction: (String) -> Unit, finished: Boolean) {
    val targets = if (finished) listOf("pending") else RESERVATION_STATUSES.filter { it != reservation.status }
    for (status in targets) {
        OutlinedButton(onClick = { onAction(status) }) {
            Text(statusLabel(status, strings), color = statusColor(status))
        }
    }
}

/** The statuses a reservation can be set to, in the order of its visit. */
private val RESERVATION_STATUSES = listOf("pending", "confirmed", "seated", "completed", "no-show", "cancelled")
