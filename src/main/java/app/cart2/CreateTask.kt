/*
 * Builds a task_add request for one location and sends it through the user store, returning the
 * resulting ShiftBoard or null.
 */
package app.cart2

import app.menu.ShiftBoard
import app.menu.TaskJson

suspend fun AppRepository.createTask(
    locationId: String,
    title: String,
    description: String?,
    tags: List<String>,
    category: String?,
    priority: String?,
    dueDate: String?
): ShiftBoard? {
    val trimmedTitle = title.trim()
    val request = buildJson {
        addParam(this, "action", "task_add")
        addParam(this, "locationId", locationId)
        addTask {
            addParam(this, "title", trimmedTitle)
            // Null or blank optional fields are left out of the JSON entirely, not sent as empty
            // strings.
            description?.takeIf { it.isNotBlank() }?.let { addParam(this, "note", it) }
            TaskJson.encodeTags(this, tags)
            // The category value is written under the "status" key.
            category?.takeIf { it.isNotBlank() }?.let { addParam(this, "status", it) }
            priority?.takeIf { it.isNotBlank() }?.let { addParam(this, "priority", it) }
            dueDate?.takeIf { it.isNotBlank() }?.let { addParam(this, "dueDate", it) }
        }
    }
    // The built JSON goes through TaskJson.toRequestBody before it is executed.
    return userStore.executeRequest(TaskJson.toRequestBody(request))
}
