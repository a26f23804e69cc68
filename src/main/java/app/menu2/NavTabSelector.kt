/*
 * Works as a click handler that switches tabs: the kind fixed at construction picks which
 * FileStore value goes into the shared tab state and which view-model call runs with it.
 */
package app.menu2

import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel

class NavTabSelector(
    private val viewModel: AuthViewModel,
    private val tabState: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Each case writes the tab before starting its call; any kind other than 0 to 3 falls to
        // the reset branch.
        when (kind) {
            0 -> {
                tabState.value = FileStore.Account
                viewModel.reloadMenu()
            }
            1 -> {
                tabState.value = FileStore.Labels
                viewModel.startLocationUpdates()
            }
            2 -> {
                tabState.value = FileStore.Codes
                viewModel.reloadList()
            }
            3 -> {
                tabState.value = FileStore.Locations
                viewModel.loadProfile()
            }
            else -> {
                // Reset the query to an empty string, then clear the flag
                viewModel.queryState.j(null, "")
                tabState.value = false
            }
        }
    }
}
