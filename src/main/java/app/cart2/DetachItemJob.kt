/*
 * Moves one dish from one category to another in the in-memory category list, then persists the
 * move and posts the localized page.
 */
package app.cart2

import app.menu.CategorySummary

internal suspend fun detachItemJob(controller: AuthViewModel, itemId: String, sourceCategoryId: String, target: CategorySummary) {
    val categorySummary = controller.mapStateValue.value.firstOrNull { it.id == sourceCategoryId }
    val detached = categorySummary?.items?.firstOrNull { it.dishId == itemId }
    // If the source category or the dish is absent, local state is left alone but the repository
    // move still runs.
    if (detached != null) {
        controller.mapStateValue.value = controller.mapStateValue.value.map { category ->
            if (category.id == sourceCategoryId) {
                category.copy(items = category.items.filterNot { it.dishId == itemId })
            } else if (category.id == target.id) {
                // The dish goes to the front of the target and is retagged with the target's id.
                category.copy(items = listOf(detached.copy(categoryId = target.id)) + category.items)
            } else {
                category
            }
        }
    }
    controller.taskRepository.moveItemToCategory(itemId, sourceCategoryId, target.id, target.name, target.description)
    controller.pageStateValue.postValue(controller.getLocalizedMessages().page)
}
