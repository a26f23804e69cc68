/*
 * Exposes AuthViewModel's internal flows and task call under the names the UI code uses. Each is a
 * plain forward with no copying or mapping, and FormField.id likewise just returns key.
 */
package app.ui

import app.cart2.AuthViewModel
import app.menu.CategorySummary
import app.menu.FormField
import app.menu.LocationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The owner's locations, which the location picker writes after reading them. */
internal val AuthViewModel.locations: MutableStateFlow<List<LocationInfo>> get() = locationsState

/** The selected location. */
internal val AuthViewModel.locationState: StateFlow<LocationInfo?> get() = locationFlow

/** The selected location's menu, which the dashboard load fills. */
internal val AuthViewModel.locationList: StateFlow<List<CategorySummary>> get() = mapStateValue

/** Sets a shift task's status. */
internal fun AuthViewModel.updateTask(id: String, status: String) {
    // The status goes in as submitTask's assignStatus argument, with the task picked by its id
    // alone.
    submitTask(id, assignStatus = status)
}

/** A setup form field's id: the key its value is stored under. */
internal val FormField.id: String get() = key
