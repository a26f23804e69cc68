/*
 * Applies a ClientActionRunner edit to the admin datastore, then fetches the user's tasks while
 * the loading flag is raised.
 */
package app.cart2

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.menu.ClientActionRunner
import app.menu.getAdminDataStore2

suspend fun AppRepository.loadAccountData(userId: String) {
    getAdminDataStore2(networkClient.context as Context).edit(ClientActionRunner(networkClient, null, userId))
    _loadingState.value = true
    // A failed fetch gives null, so the last loaded value is kept, and the loading flag is still
    // cleared afterwards.
    val dashboard = runCatching { userStore.fetchTasks(userId) }
        .getOrNull()
    if (dashboard != null) {
        _hasMoreStateValue.value = dashboard
    }
    _loadingState.value = false
}
