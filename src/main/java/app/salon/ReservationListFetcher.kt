/*
 * Asks the view model's repository to sync the salon for one location, table and specialist list.
 */
package app.salon

import timber.log.Timber

internal class ReservationListFetcher(
    private val viewModel: SalonViewModel,
    private val locationId: String,
    private val tableId: String,
    private val items: ArrayList<SalonSpecialist>,
) {
    suspend fun fetch() {
        try {
            viewModel.repository.syncSalon(locationId, tableId, items)
        } catch (t: Throwable) {
            // Failures are only logged, and state stays unchanged.
            Timber.e(t, "sync Salon (Zenoti)")
        }
    }
}
