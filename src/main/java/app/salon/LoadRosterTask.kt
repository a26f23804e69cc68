package app.salon

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The reload that [SalonViewModel.loadRoster] launches for [locationId]: the location's
 * reservations and then its specialists into the state. [completion] is the compiled form's
 * continuation slot and is unused.
 */
internal fun LoadRosterTask(
    owner: SalonViewModel,
    locationId: String,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    loadRoster(owner, locationId)
}

/**
 * Reservations come through [ReservationSync] (cached copy first, then the fresh file);
 * specialists from the location's salon file, whose loss is only logged so the specialists
 * already shown stay.
 */
private suspend fun loadRoster(owner: SalonViewModel, locationId: String) {
    val repository = owner.repository
    // Reservations are synced first. The specialists fetch starts only after that sync returns.
    withContext(Dispatchers.IO) {
        ReservationSync(owner, locationId).sync()
    }
    try {
        val raw = withContext(Dispatchers.IO) {
            // The file is looked up under the owner's folder, so a staff account reads its owner's
            // salon.
            val uid = repository.storage.sessionManager.ownerId()
            repository.storage.fetch(repository.salonPath(uid, locationId))
        }
        // Kind 0 takes SalonAction's specialists branch. It runs after withContext returns, off
        // the IO dispatcher.
        SalonAction(owner, 0)(repository.parseSnapshot(raw).specialists)
    } catch (t: Throwable) {
        Timber.e(t, "load salon roster")
    }
}
