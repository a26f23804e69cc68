/*
 * Builds a task_delete JSON request for a task within a location and sends it through the user
 * store, returning the raw response.
 */
package app.cart2

import app.analytics.screen.addParam
import app.menu.encodeRequestBody
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject

internal class DeleteTaskCall(private val viewModel: AppRepository, private val taskId: String) {
    /**
     * The location is supplied per call, while the task id is fixed at construction.
     */
    suspend operator fun invoke(locationId: String): JsonElement {
        val logger = viewModel.userStore
        val request = buildJsonObject {
            addParam("action", "task_delete")
            addParam("locationId", locationId)
            addParam("taskId", taskId)
        }
        val body = encodeRequestBody(request)
        return logger.executeRequest(body)
    }
}
