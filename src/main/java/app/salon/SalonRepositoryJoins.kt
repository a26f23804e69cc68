package app.salon

import app.menu.ApiClient
import auth.SessionManager

/** The storage facade under the name the salon loaders use: the repository's [SalonRepository.s3]. */
internal val SalonRepository.storage: ApiClient get() = s3

/**
 * The owner whose `users/{id}/locations/...` folder holds the salon file: the owner id of a staff
 * account, the user's own sub otherwise.
 */
internal suspend fun SessionManager.ownerId(): String = getCustomOwnerId() ?: getSub()

/**
 * Reports the reservations of the location [id] to [onState] as they come: the cached copy if
 * there is one, then the fresh file ([loadUserReservations]).
 */
internal suspend fun SalonRepository.streamLatestById(id: String, onState: (Map<String, ReservationEntry>) -> Unit) {
    // A null load result is skipped, so onState only ever receives a map. It may run twice: first
    // the cached copy, then the fresh one.
    loadUserReservations(id) { reservations -> reservations?.let(onState) }
}
