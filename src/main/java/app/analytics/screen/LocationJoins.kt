/*
 * Wires the locations screen to the view model: the location list is loaded through LoadProfile,
 * and addLocation creates a location on the profile repository and then reloads. The other members
 * are plain renames of AccountInfo and ButtonStrings fields, and session simply returns the view
 * model.
 */
package app.analytics.screen

import androidx.lifecycle.viewModelScope
import app.cart2.LoadProfile
import app.menu.AccountInfo
import kotlinx.coroutines.launch
import timber.log.Timber

// Names the locations screen (LocationsPage.kt) reads, joined to the classes that hold them.

/** Loads the owner's locations into the view model's location list. */
suspend fun AuthViewModel.fetchLocations() = LoadProfile(this)

/**
 * Creates a location named [name] with [currency] and [country] for the owner (AdminRepository's
 * createMenu, an "update" signal of its profile), then reloads the locations.
 */
fun AuthViewModel.addLocation(name: String, currency: String, country: String) {
    // Launched in viewModelScope so the creation and the reload finish even after the dialog
    // closes.
    viewModelScope.launch {
        // All three inputs are trimmed before sending; a failed create is logged and execution
        // carries on to the reload.
        runCatching { profileRepository.createMenu(name.trim(), currency.trim(), country.trim()) }
            .onFailure { Timber.e(it) }
        // The reload runs whether or not the create succeeded, so the list always shows what the
        // server holds.
        LoadProfile(this@addLocation)
    }
}

/** The signed-in session's state, held by the view model itself ([AuthViewModel.account]). */
val AuthViewModel.session: AuthViewModel get() = this

/** The account's default currency: [AccountInfo.defaultCurrency]. */
val AccountInfo.currencyCode: String get() = defaultCurrency

/** The account's default country: [AccountInfo.defaultCountry]. */
val AccountInfo.countryCode: String get() = defaultCountry

/** A location name field's label: [ButtonStrings.locationNameLabel]. */
val ButtonStrings.locationName: String get() = locationNameLabel

/** A currency field's label: [ButtonStrings.currencyLabel]. */
val ButtonStrings.currency: String get() = currencyLabel

/** A country field's label: [ButtonStrings.countryLabel]. */
val ButtonStrings.country: String get() = countryLabel
