package app.ui

import app.cart2.AuthViewModel
import app.cart2.RefreshIfNeeded
import kotlinx.coroutines.flow.MutableStateFlow

// AuthViewModel members under the names ClearSearchLambda's id-based location choice uses; each
// hands on to the member that does the same thing.

/** The selected location id: [AuthViewModel.selectedLocationIdState]. */
internal val AuthViewModel.selectedState: MutableStateFlow<String?> get() = selectedLocationIdState

/** What was loaded for the selected location (its task page): [AuthViewModel.pageState]. */
internal val AuthViewModel.query: MutableStateFlow<String?> get() = pageState

/**
 * Loads the page of location [id] into [query]. The caller has just made [id] the selected
 * location, which [RefreshIfNeeded] loads for.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun AuthViewModel.load(id: String) = RefreshIfNeeded(this)
