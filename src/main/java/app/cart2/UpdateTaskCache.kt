package app.cart2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a task profile, applies a price override, saves it and reloads the dashboard.
 */
suspend fun AppRepository.cacheTaskOverride(dishId: String, priceOverride: Double, nameOverride: String?) {
    // Uses the first item with this dishId across all cached categories, or null if there is none.
    val existingDish = _taskOffsets.value.flatMap { it.items }.firstOrNull { it.dishId == dishId }
    val task = withContext(Dispatchers.IO) { jsonTaskProfile(taskRepository, dishId, existingDish) }
    val updatedTask = task.copy(price = priceOverride)
    // A null name override falls back to the task's own name, or to an empty string if that is
    // null.
    saveTaskRecord(task, updatedTask, nameOverride ?: task.name.orEmpty())
    loadDashboard()
}
