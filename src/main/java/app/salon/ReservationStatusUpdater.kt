/*
 * Sends a status change for one reservation through the repository, as a JSON object holding only
 * the status key.
 */
package app.salon

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import timber.log.Timber

internal class ReservationStatusUpdater(
    private val viewModel: SalonViewModel,
    private val locationId: String,
    private val reservationId: String,
    private val status: String,
) {
    suspend fun update() {
        try {
            viewModel.repository.updateReservation(locationId, reservationId, buildJsonObject { put("status", status) })
        } catch (t: Throwable) {
            // Errors are logged and swallowed, and this path never touches the view-model state.
            Timber.e(t, "status update")
        }
    }
}
