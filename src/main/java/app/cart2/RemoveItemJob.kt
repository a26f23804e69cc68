/*
 * Saves a category's new sort order, then reloads the dashboard.
 */
package app.cart2

internal suspend fun removeItemJob(controller: AuthViewModel, categoryId: String, sortOrder: Int) {
    controller.taskRepository.updateCategorySortOrder(categoryId, sortOrder);
    controller.loadDashboard();
}
