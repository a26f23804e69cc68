/*
 * Creates a category sorted after all existing ones, reports success and reloads the dashboard.
 */
package app.cart2

internal suspend fun AppRepository.createCategoryCoroutine(name: String, params: Map<String, String>) {
        val id = "cat_${System.currentTimeMillis().toString(36)}"
        // Highest sortOrder plus one, so an empty list gives 1.
        val maxSort = (mapStateValue.value.maxOfOrNull { it.sortOrder } ?: 0) + 1
        taskRepository.createCategory(id, name, params, maxSort)
        pageStateValue.value = getLocalizedMessages().successMessage
        loadDashboard()
    }
