/*
 * Edits the admin preferences DataStore with a SendResultLambda transform built from the network
 * client and source id, then reloads the dashboard.
 */
package app.cart2

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.menu.LocationInfo
import app.menu.SendResultLambda
import app.menu.getAdminDataStore2

class ClearLocalStoreJob(private val viewModel: AuthViewModel, private val source: LocationInfo) {
    suspend fun run() {
        // The cast throws if captured is not a Context.
        val context = viewModel.networkClient.captured as Context
        val store = getAdminDataStore2(context)

        store.edit(SendResultLambda(viewModel.networkClient, null, source.id))

        viewModel.loadDashboard()
    }
}
