/*
 * Holds the salon screen state in a MutableStateFlow exposed read-only and starts background work
 * on the supplied scope. It can save a specialist list after showing it, or reload the roster for
 * the current location. Every change copies the whole state, so fields that are not named keep
 * their values.
 */
package app.salon

import app.orders.RealtimeClient
import auth.SessionManager
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** View-model del salón. */
class SalonViewModel(
    internal val scope: CoroutineScope,
    val repository: SalonRepository,
    sessions: SessionManager,
    val dispatcher: suspend ((Any?) -> Unit) -> Unit,
) {
    var loaded = false
    val sessionStore: RealtimeClient = RealtimeClient(sessions)
    internal val state = MutableStateFlow(SalonUi(day = LocalDate.now()))
    val stateFlow: StateFlow<SalonUi> = state.asStateFlow()

    /** Pone la lista en el estado y lanza su sincronización. */
    fun updateSpecialists(list: ArrayList<SalonSpecialist>) {
        // The list is shown before the save is launched, and the save uses the location read from
        // the updated state.
        state.value = state.value.copy(specialists = list)
        val location = state.value.locationId
        val locationName = state.value.locationName
        scope.launch(block = SaveSpecialists(this, location, locationName, list, null))
    }

    /** Recarga el roster; no hace nada mientras no haya ubicación. */
    fun loadRoster() {
        val location = state.value.locationId
        // A blank location id, whether empty or whitespace only, skips the reload.
        if (location.isBlank()) return
        scope.launch(block = LoadRosterTask(this, location, null))
    }

    fun setDate(date: LocalDate) {
        state.value = state.value.copy(day = date)
    }
}
