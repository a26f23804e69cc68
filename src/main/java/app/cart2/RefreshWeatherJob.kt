/*
 * Renames a category for a location, passing params as extras, then shows success and reloads the
 * dashboard.
 */
package app.cart2

class RefreshWeatherJob(private val viewModel: AuthViewModel, private val locationId: String, private val name: String, private val params: Map<String, Any?>) {
    suspend fun run() {
        viewModel.taskRepository.updateCategoryName(
            locationId = locationId,
            categoryName = name,
            extras = params
        )
        // Reached only when the rename did not throw.
        viewModel.pageStateValue.set(viewModel.getLocalizedMessages().successMessage)
        viewModel.loadDashboard()
    }
}
