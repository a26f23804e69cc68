package app.salon

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The services a salon file holds as [loadServiceMenu] reads them. The roster file this app writes
 * and reads ([SalonRosterFile], [SalonRosterFileSerializer]) has only version, updatedAt and
 * specialists, so it yields none; the salon's services come from the location's menu
 * ([setServices]).
 */
internal val SalonRosterFile.services: List<ServiceItem> get() = emptyList()

/**
 * [SalonRepository.salonPath] for an owner id that may be missing, as [loadServiceMenu] reads it;
 * the id goes into the path as text, like [loadUserReservations]' `users/$userId/...`.
 */
internal fun SalonRepository.salonPath(uid: String?, locationId: String) = salonPath("$uid", locationId)

/**
 * The menu load that [reservationSyncTask] runs for [domain]: [loadServiceMenu] reporting each list
 * of services to [action] (a [SalonAction] of kind 2). [completion] is the compiled form's
 * continuation slot and is unused.
 */
internal fun LoadServiceMenu(
    repository: SalonRepository,
    action: (Any?) -> Unit,
    completion: Continuation<*>?,
    domain: String,
): suspend CoroutineScope.() -> Unit = {
    repository.loadServiceMenu(domain) { action(it) }
}
