package app.cart2

import androidx.lifecycle.viewModelScope
import app.salon.SalonRepository
import app.salon.SalonViewModel
import app.salon.loadUserReservations

/**
 * The salon appointment book's view model for this sign-in view model: its storage through the
 * data facade, its realtime socket through the session, and as its session load the current
 * location's reservations.
 */
internal fun AuthViewModel.newSalonViewModel(): SalonViewModel {
    val repository = SalonRepository(cacheStore)
    // The load lambda reads salon, so it must not be called while SalonViewModel is being built.
    // Read before the assignment, salon throws UninitializedPropertyAccessException.
    lateinit var salon: SalonViewModel
    salon = SalonViewModel(viewModelScope, repository, settings) { onResult ->
        @Suppress("UNCHECKED_CAST")
        repository.loadUserReservations(salon.state.value.locationId, onResult as (Map<String, app.salon.ReservationEntry>?) -> Unit)
    }
    return salon
}
