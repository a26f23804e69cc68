package app.editor

import app.cart2.ApplyResultCallback
import app.cart2.AuthViewModel
import app.cart2.getLocalizedMessages
import app.cart2.pageStateValue
import app.cart2.successMessage
import app.cart2.failed
import app.menu.Integration
import app.menu.LocationInfo

// The integration actions of the location editor's integrations list.

/**
 * Connects [integration] to [location] with the credentials in [fields] in [mode] ("test" or
 * "live"), then shows whether it worked and reloads the profile when it did.
 */
fun AuthViewModel.connectIntegration(location: LocationInfo, integration: Integration, fields: Map<String, String>, mode: String) =
    launchAction {
        // A null result counts as failure, the same as false.
        val success = profileRepository.connectPayments(location.id, integration.id, mode, fields) == true
        pageStateValue.value = if (success) getLocalizedMessages().successMessage else getLocalizedMessages().failed
        // The profile is reloaded only after a successful connect.
        if (success) loadProfile()
    }

/** Disconnects [integration] from [location]: [ApplyResultCallback]. */
fun AuthViewModel.disconnectIntegration(location: LocationInfo, integration: Integration) =
    launchAction { ApplyResultCallback(this@disconnectIntegration, location.id, integration.id) {}() }
