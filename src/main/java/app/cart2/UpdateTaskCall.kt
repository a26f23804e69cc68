/*
 * Builds a task_update request whose nested "patch" object holds only the supplied fields, sends
 * it through the user store, and returns the JSON response. The location comes per call, while the
 * task and field values are fixed at construction.
 */
package app.cart2

import app.analytics.screen.addIntParam
import app.analytics.screen.addParam
import app.menu.encodeRequestBody
import app.menu.encodeTags
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject

internal class UpdateTaskCall(
    private val viewModel: AppRepository,
    private val taskId: String,
    private val title: String?,
    private val note: String?,
    private val tags: List<String>,
    private val status: String?,
    private val priority: String?,
    private val dueDate: String?,
    private val sortOrder: Int?,
) {
    suspend operator fun invoke(locationId: String): JsonElement {
        val patch = buildJsonObject {
            addParam("action", "task_update")
            addParam("locationId", locationId)
            addParam("taskId", taskId)
            // The inner buildJsonObject shadows this, so the outer builder is kept here to attach
            // the finished patch under "patch".
            val nestedPatch = this
            buildJsonObject {
                // Null fields are left out of the patch rather than sent as null.
                title?.let { addParam("title", it) }
                note?.let { addParam("note", it) }
                // Tags are passed on every call, even when the list is empty, unlike the nullable
                // fields.
                encodeTags(tags)
                status?.let { addParam("status", it) }
                priority?.let { addParam("priority", it) }
                dueDate?.let { addParam("dueDate", it) }
                sortOrder?.let { addIntParam("sortOrder", it) }
            }.let { nestedPatch.put("patch", it) }
        }
        return viewModel.userStore.executeRequest(encodeRequestBody(patch))
    }
}
