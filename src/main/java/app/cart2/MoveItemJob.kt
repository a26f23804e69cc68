/*
 * Swaps a dish with its neighbour inside one category, renumbers the whole list, updates local
 * state and persists only the sort orders that changed.
 */
package app.cart2

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun moveItemJob(controller: AuthViewModel, moveUp: Boolean, categoryId: String, itemId: String) {
    // An unknown category, an unknown dish, or a swap past either end returns without changing
    // anything.
    val categorySummary = controller.mapStateValue.value.firstOrNull { it.id == categoryId } ?: return
    val items = categorySummary.items
    val itemIndex = items.indexOfFirst { it.dishId == itemId }
    if (itemIndex < 0) {
        return
    }
    val swapIndex = if (moveUp) itemIndex - 1 else itemIndex + 1
    if (swapIndex < 0 || swapIndex >= items.size) {
        return
    }
    val reordered = items.toMutableList()
    val moved = reordered[itemIndex]
    reordered[itemIndex] = reordered[swapIndex]
    reordered[swapIndex] = moved
    // Pair every dish with its new sort order, spaced in steps of 10
    val reorderedItems = reordered.mapIndexed { position, dish -> dish to position * 10 }
    controller.mapStateValue.value = controller.mapStateValue.value.map { category ->
        if (category.id == categoryId) {
            category.copy(items = reorderedItems.map { (dish, sortOrder) -> dish.copy(sortOrder = sortOrder) })
        } else {
            category
        }
    }
    // Each pair holds the dish as it was before the swap, so dish.sortOrder is the old value. With
    // orders 0, 10 and 20 and the second dish moved up, that dish gets 0, the first gets 10 and
    // the third keeps 20, so only two updates are sent.
    for ((dish, sortOrder) in reorderedItems) {
        if (dish.sortOrder != sortOrder) {
            val update = buildJsonObject {
                put("sortOrder", sortOrder)
            }
            controller.taskRepository.updateMenuItem(categoryId, dish.dishId, update)
        }
    }
}
