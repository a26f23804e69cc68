/*
 * Runs LoadServiceMenu for the given value on the IO dispatcher with SalonAction(owner, 2), and
 * swallows every failure, cancellation included.
 */
package app.salon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.reservationSyncTask(owner: SalonViewModel, value: String) {
    try {
        withContext(Dispatchers.IO, LoadServiceMenu(owner.repository, SalonAction(owner, 2), null, value))
    } catch (e: Throwable) {
        // Los fallos se descartan a propósito.
    }
}
