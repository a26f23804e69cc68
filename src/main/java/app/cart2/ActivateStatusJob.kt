/*
 * Marks the profile entry under statusKey as active, then reloads the profile.
 */
package app.cart2

import app.analytics.screen.JsonHelper

class ActivateStatusJob(private val viewModel: AuthViewModel, private val statusKey: String) {
    suspend fun run() {
        viewModel.profileRepository.updateProfile(statusKey, JsonObject {
            JsonHelper.putString(this, "status", "active")
            JsonHelper.putBoolean(this, "active", true)
        })
        // Runs only after updateProfile returns; if the update throws, no reload happens.
        viewModel.loadProfile()
    }
}
