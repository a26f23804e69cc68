/*
 * Writes payload to the profile under key, then shows success and reloads; a throwing write skips
 * both.
 */
package app.cart2

class SubmitStatusJob(private val viewModel: AuthViewModel, private val key: String, private val payload: JsonObject) {
    suspend fun run() {
        viewModel.profileRepository.updateProfile(key, payload)
        viewModel.pageStateValue.set(viewModel.getLocalizedMessages().successMessage)
        viewModel.loadProfile()
    }
}
