/*
 * Passes the list id, key and value to the profile repository's createMenu, shows the done
 * message, then reloads the profile.
 */
package app.cart2

internal class SaveSettingCall(
    private val viewModel: AppRepository,
    private val listId: String,
    private val key: String,
    private val value: String,
) {
    suspend operator fun invoke() {
        viewModel.profileRepository.createMenu(listId, key, value)
        viewModel.pageStateValue.value = viewModel.getLocalizedMessages().done
        viewModel.loadProfile()
    }
}
