package app.menu

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Asks the backend to generate a label icon for a label name.
 * Returns the first icon field found in the response, or null.
 */
internal suspend fun fetchLabelIcon(
    client: ImageRepository,
    name: String,
    category: String?,
    description: String?
): String? {
    // The token is read once per call and sent as the bearer token of this single request.
    val bearer = client.storage.fetchAuthToken()
    val body = buildJsonObject {
        put("name", name)
        // Null category and description are left out of the body rather than sent as JSON null.
        if (category != null) put("category", category)
        if (description != null) put("description", description)
    }
    val raw = client.sendAuthorized(
        url = "https://admin.service.example/api/generate-label-icon",
        body = body,
        bearerToken = bearer
    ) ?: return null
    // Backend may return any of these shapes; pull the first present field.
    val candidates = listOf("imageUrl", "url", "icon", "image", "b64")
    for (key in candidates) {
        // Non-primitive values such as nested objects are skipped, so a later key can still win.
        val str = raw[key] as? JsonPrimitive ?: continue
        // A JSON null under a key yields null here, so the search moves on to the next key.
        val v = str.contentOrNull
        if (v != null) return v
    }
    return null
}
