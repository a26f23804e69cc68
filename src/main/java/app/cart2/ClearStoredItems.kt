/*
 * Deletes the category with this id, shows the localized done message, then reloads the dashboard.
 */
package app.cart2

internal class ClearStoredItems(private val viewModel: AppRepository, private val itemId: String) {
    suspend operator fun invoke() {
        viewModel.taskRepository.deleteCategory(itemId)
        viewModel.pageStateValue.value = viewModel.getLocalizedMessages().done
        viewModel.loadDashboard()
    }
}
