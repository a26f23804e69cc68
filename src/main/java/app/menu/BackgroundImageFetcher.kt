/*
 * Posts the stored prompt with the stored token to an image-generation endpoint and returns one
 * string from the JSON reply, or null.
 */
package app.menu

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class BackgroundImageFetcher(
    private val client: StorageRepository,
    private val prompt: String,
) {
    suspend fun fetch(): String? {
        val token = client.storage.readToken()
        val body = buildJsonObject { put("prompt", prompt) }
        // A null reply ends the fetch with null.
        val response = client.sendAuthorized("https://backend.example/api/generate-bg", body, token) ?: return null

        // The first of these keys that holds a primitive value gives the result
        val urlFields = listOf("imageUrl", "url", "image", "b64", "result")
        // A JSON null under a key yields null content, so the search moves on to the next key.
        return urlFields.firstNotNullOfOrNull { key -> (response[key] as? JsonPrimitive)?.contentOrNull }
    }
}
