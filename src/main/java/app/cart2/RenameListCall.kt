/*
 * Calls deleteMenuItem with the list id and name, shows the done message, then reloads the
 * dashboard.
 */
package app.cart2

internal class RenameListCall(private val viewModel: AppRepository, private val listId: String, private val name: String) {
    suspend operator fun invoke() {
        viewModel.taskRepository.deleteMenuItem(listId, name)
        viewModel.pageStateValue.value = viewModel.getLocalizedMessages().done
        viewModel.loadDashboard()
    }
}
