package app.salon

/**
 * A salon loader's result into [owner]'s state: kind 1 takes the reservations map (null reads as
 * none) and clears loading, kind 2 takes the services, any other kind the specialists.
 */
internal class SalonAction(private val owner: SalonViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val state = owner.state
        when (kind) {
            // Only the reservations result ends loading. Services and specialists leave the flag
            // as it is.
            1 -> state.value = state.value.copy(
                loading = false,
                reservations = (value as Map<String, ReservationEntry>?) ?: emptyMap(),
            )
            // A null value fails this cast. Unlike kind 1, there is no empty fallback.
            2 -> state.value = state.value.copy(services = value as List<ServiceItem>)
            else -> state.value = state.value.copy(specialists = value as List<SalonSpecialist>)
        }
    }
}
