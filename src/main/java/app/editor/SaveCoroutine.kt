/*
 * Suspending step that asks the view model's profile repository to load the location with item's
 * id. It passes a LocationStateUpdater, built from the item and the hours, exceptions and status
 * states, as the callback, and it must be called from a coroutine.
 */
package app.editor

import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.menu.LocationInfo
import app.state.LocationStateUpdater
import kotlinx.coroutines.CoroutineScope

class SaveCoroutine(
    private val viewModel: AuthViewModel,
    private val item: LocationInfo,
    private val hoursState: MutableState<*>,
    private val exceptionsState: MutableState<*>,
    private val statusState: MutableState<*>,
) {
    suspend operator fun invoke(currentState: CoroutineScope) {
        val onLoaded = LocationStateUpdater(item, hoursState, exceptionsState, statusState, 3)
        // The repository runs the request on Dispatchers.IO.
        viewModel.profileRepository.loadLocation(item.id, onLoaded)
    }
}
