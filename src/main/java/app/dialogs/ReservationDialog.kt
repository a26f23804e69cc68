package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.EmptyState
import app.salon.Reservation
import app.salon.SalonSpecialist
import app.salon.ServiceItem
import app.ui.formatTime
import app.ui.statusColor
import app.ui.statusLabel

/**
 * One reservation of the schedule: time and duration, specialist, service, client details and
 * status, with a button for each status it can be moved to. A status button hands the new
 * status to [onSave]; the caller closes the dialog.
 */
@Composable
fun ReservationDialog(
    labels: EmptyState,
    reservation: Reservation,
    services: List<ServiceItem>,
    specialists: List<SalonSpecialist>,
    onSave: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val specialist = specialists.firstOrNull { it.id == reservation.resourceId }
    val service = services.firstOrNull { it.id == reservation.serviceItemId }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(reservation.name.ifBlank { labels.unnamed }) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Text(
                    formatTime(reservation.start) + " · " + reservation.durationMinutes + " · " +
                        statusLabel(reservation.status, labels),
                    color = statusColor(reservation.status),
                )
                Text(labels.specialist + ": " + (specialist?.name?.ifBlank { labels.unnamed } ?: labels.unassigned))
                if (service != null) Text(labels.service + ": " + service.name)
                // Blank optional fields are not shown.
                reservation.phone?.takeIf { it.isNotBlank() }?.let { Text(labels.phone + ": " + it) }
                reservation.comment?.takeIf { it.isNotBlank() }?.let { Text(labels.comment + ": " + it) }
                Text(
                    labels.changeStatus,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.padding(top = 12.dp),
                )
                STATUSES.filter { it != reservation.status }.forEach { status ->
                    OutlinedButton(onClick = { onSave(status) }, modifier = Modifier.fillMaxWidth()) {
                        Text(statusLabel(status, labels), color = statusColor(status))
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(labels.close) }
        },
    )
}

/** The statuses a salon reservation can be set to, in the order of its visit. */
private val STATUSES = listOf("pending", "confirmed", "seated", "completed", "no-show", "cancelled")
