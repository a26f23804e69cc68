/*
 * Creates one reservation for a location and table through the repository, then adds the returned
 * record to the state's map.
 */
package app.salon

import timber.log.Timber

internal class ReservationUpdater(
    private val viewModel: SalonViewModel,
    private val locationId: String,
    private val tableId: String,
    private val request: NewReservationInput,
) {
    suspend fun update() {
        try {
            val created = viewModel.repository.createReservation(locationId, tableId, request)
            // The map is keyed by the returned id, so an entry already stored under that id is
            // replaced.
            viewModel.state.value = viewModel.state.value.copy(reservations = viewModel.state.value.reservations + (created.id to created))
        } catch (t: Throwable) {
            Timber.e(t, "create reservation")
            viewModel.state.value = viewModel.state.value.copy(error = t.message)
        }
    }
}
