/*
 * Runs an action against the selected task while the syncing flag is raised, then stores the
 * resulting page or a failure message.
 */
package app.cart2

import app.menu.ShiftBoard
import timber.log.Timber

internal suspend fun AppRepository.submitRequest(
    action: suspend (String) -> ShiftBoard?
) {
    // With no selected task it returns at once, and the syncing flag is never set.
    val taskId = awaitSelectedTask() ?: return
    _syncingState.value = true

    runCatching {
        action(taskId)
    }.onSuccess { newPage ->
        if (newPage != null) {
            _hasMoreStateValue.value = newPage
        } else {
            _pageStateValue.value = getLocalizedMessages().requestFailedMessage
        }
    }.onFailure {
        Timber.e(it)
        _pageStateValue.value = getLocalizedMessages().requestFailedMessage
    }

    _syncingState.value = false
}
