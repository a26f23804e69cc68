/*
 * Streams the reservations for one id into view-model state, replacing the whole reservation map
 * on each emission.
 */
package app.salon

import timber.log.Timber

internal class ReservationSync(
    private val viewModel: SalonViewModel,
    private val id: String,
) {
    suspend fun sync() {
        try {
            viewModel.repository.streamLatestById(id, onState = { r -> viewModel.state.value = viewModel.state.value.copy(loading = false, reservations = r) })
        } catch (t: Throwable) {
            Timber.e(t, "sync collector")
            // On failure, loading is cleared and the message, which may be null, is stored as the
            // error.
            viewModel.state.value = viewModel.state.value.copy(loading = false, error = t.message)
        }
    }
}
