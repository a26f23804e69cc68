/*
 * Builds a tags_save body with the location id and one id/name/color object per tag, encodes it
 * with TaskJson and returns what executeRequest gives back.
 */
package app.cart2

import app.analytics.screen.JsonHelper
import app.menu.ShiftTag

class SaveTagsRequestJob(private val viewModel: AuthViewModel, private val tags: List<ShiftTag>) {
    suspend fun invoke(locationId: String): Any? {
        val body = TaskJson.encode(JsonObject {
            JsonHelper.putString(this, "action", "tags_save")
            JsonHelper.putString(this, "locationId", locationId)
            // put takes the value first and the key second; an empty tag list maps to an empty
            // list.
            put(JsonArray(tags.map { item ->
                JsonObject {
                    JsonHelper.putString(this, "id", item.id)
                    JsonHelper.putString(this, "name", item.name)
                    JsonHelper.putString(this, "color", item.color)
                }
            }), "tags")
        })
        return viewModel.userStore.executeRequest(body)
    }

}
