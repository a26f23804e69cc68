package app.dialogs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.i18n.EmptyState
import app.salon.Reservation
import app.salon.SalonSpecialist
import app.salon.ServiceItem
import app.ui.ComposeScreenLambda
import app.ui.buttonStrings

/**
 * One reservation of the schedule in a bottom sheet: the details sheet [ComposeScreenLambda] kind 0
 * (client, start, status, specialist, service, phone, comment and the status buttons). A status
 * button hands the new status to [onSave]; the caller closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReservationDialog(
    labels: EmptyState,
    reservation: Reservation,
    services: List<ServiceItem>,
    specialists: List<SalonSpecialist>,
    onSave: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Null when no specialist has the reservation's resourceId. A specialist with a blank name
    // shows the unnamed label instead.
    val specialist = specialists.firstOrNull { it.id == reservation.resourceId }?.name?.ifBlank { labels.unnamed }
    // The service name is passed as stored. No service matching gives null.
    val service = services.firstOrNull { it.id == reservation.serviceItemId }?.name
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The content runs inside the sheet with the current composer and zero changed flags, so
        // it composes as part of this sheet.
        ComposeScreenLambda(reservation, labels.buttonStrings, specialist, service, onSave, 0)(this, currentComposer, 0)
    }
}
