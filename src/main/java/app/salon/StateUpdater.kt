/*
 * A callback that writes one kind of payload into view-model state, chosen by kind: 0 for
 * reservations, 1 for services, and any other value for specialists.
 */
package app.salon

internal class StateUpdater(
    private val viewModel: SalonViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only kind 0 also clears loading, which matches the stream callback in
                // ReservationSync.
                val r = p1 as Map<String, Reservation>
                viewModel.state.value = viewModel.state.value.copy(loading = false, reservations = r)
            }
            1 -> {
                val s = p1 as List<ServiceItem>
                viewModel.state.value = viewModel.state.value.copy(services = s)
            }
            else -> {
                val sp = p1 as List<SalonSpecialist>
                viewModel.state.value = viewModel.state.value.copy(specialists = sp)
            }
        }
    }
}
