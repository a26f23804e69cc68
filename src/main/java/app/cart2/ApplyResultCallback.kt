/*
 * Asks the profile repository to disconnect payments for a location and task, then shows a done or
 * failed message, reloads the profile only on success and passes the outcome to onResult.
 */
package app.cart2

internal class ApplyResultCallback(private val viewModel: AppRepository, private val locationId: String, private val taskId: String, private val onResult: (Boolean) -> Unit) {
    suspend operator fun invoke() {
        val result = viewModel.profileRepository.disconnectPayments(locationId, taskId)
        val success = result

        val messages = viewModel.getLocalizedMessages()
        viewModel.pageStateValue.value = if (success) messages.done else messages.failed

        if (success == true) {
            viewModel.loadProfile()
        }
        onResult(success)
    }
}
