package app.cart2

internal class RenameListCall(private val viewModel: AppRepository, private val listId: String, private val name: String) {
    suspend operator fun invoke() {
        // Renames the category, keeping its translations, then reloads the dashboard.
        viewModel.taskRepository.updateCategoryName(listId, name, viewModel.mapStateValue.value.firstOrNull { it.id == listId }?.nameTranslations.orEmpty())
        viewModel.pageStateValue.value = viewModel.getLocalizedMessages().done
        viewModel.loadDashboard()
    }
}
