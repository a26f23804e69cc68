/*
 * Collects session realtime events so that reservation updates reload the roster.
 */
package app.salon

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.flowCollectTask(owner: SalonViewModel) {
    owner.sessionStore.eventFlow.collect(EventHandler(0, owner))
}
