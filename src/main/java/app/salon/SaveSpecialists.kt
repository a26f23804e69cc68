package app.salon

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The specialist save that [SalonViewModel.updateSpecialists] launches: writes [specialists] as
 * the roster of [locationId] and their public copy under [domain] ([ReservationListFetcher]).
 * [completion] is the compiled form's continuation slot and is unused.
 */
internal fun SaveSpecialists(
    owner: SalonViewModel,
    locationId: String,
    domain: String,
    specialists: ArrayList<SalonSpecialist>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    ReservationListFetcher(owner, locationId, domain, specialists).fetch()
}
