/*
 * Extension aliases on AuthViewModel that forward the location flows and the language lookups
 * under the names the admin screens read, keeping no state of their own.
 */
package app.admin

import app.cart2.AuthViewModel
import app.menu.LocationInfo
import kotlinx.coroutines.flow.StateFlow

// The view-model members that the admin screens read under other names.

/** The chosen location. */
val AuthViewModel.selectedLocation: StateFlow<LocationInfo?> get() = locationFlow

/** The owner's locations. */
val AuthViewModel.locations: StateFlow<List<LocationInfo>> get() = locationsFlow

/** The menu's languages: the location's enabled ones, else the default codes. */
fun AuthViewModel.languages(): List<String> = getTasksList()

/**
 * The language the menu is shown in, read straight from getLanguageValue each call.
 */
fun AuthViewModel.currentLanguage(): String = getLanguageValue()
