package app.salon

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sessionLauncher(owner: SalonViewModel) {
    try {
        // Any exception from the dispatcher is swallowed here, so a failed launch never cancels
        // the calling scope.
        owner.dispatcher(SalonAction(owner, 1))
    } catch (e: Throwable) {
        // Los fallos se descartan a propósito.
    }
}
