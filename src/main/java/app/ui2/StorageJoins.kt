package app.ui2

import app.cart2.AuthViewModel
import app.menu.EnhanceStatus
import app.menu.ImageRepository
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/** The view model's dish photo store (uploads, AI enhancement requests). */
internal val AuthViewModel.storage: ImageRepository get() = pageRepository

/**
 * Sends an AI enhancement request for a dish's photo ([owner] the dish, [tag] its category,
 * [serviceBase] the stored photo's path, [label] the prompt); the id to poll with comes back.
 */
internal suspend fun ImageRepository.sendAuthorized(owner: String, tag: String?, serviceBase: String, label: String): String =
    submitEnhancement(owner, tag, serviceBase, label)

/** Stores the image at [url] (a link or a data URL) as dish [id]'s photo: its path and version. */
internal suspend fun ImageRepository.sendAuthorized(id: String, url: String): Pair<String, Long> =
    uploadDataUrlImage(id, url)

/** Waits for an enhancement request's result, polling every [pollIntervalMs] up to [timeoutMs]. */
internal suspend fun ImageRepository.awaitResult(requestId: String, timeoutMs: Long, pollIntervalMs: Long): EnhanceStatus =
    awaitResult(imageId = requestId, timeoutMs = timeoutMs, pollMs = pollIntervalMs)

/**
 * Asks the backend to generate a dish photo from [prompt] (a description of the photo): the new
 * image's URL, or null when the request fails or the reply carries none.
 */
internal suspend fun ImageRepository.resolve(prompt: String): String? {
    val body = buildJsonObject { put("prompt", prompt) }
    // A null reply ends here with no image.
    val reply = sendAuthorized(GENERATE_IMAGE_URL, body, storage.idToken()) ?: return null
    // imageUrl wins; url is tried only when imageUrl is missing, not a primitive, or JSON null. A
    // number primitive is returned as its text.
    for (key in listOf("imageUrl", "url")) {
        (reply[key] as? JsonPrimitive)?.contentOrNull?.let { return it }
    }
    return null
}

/** Stores the image at [tag] (a link or a data URL) as dish [owner]'s photo: its path and version. */
internal suspend fun ImageRepository.upload(owner: String, tag: String): Pair<String, Long> =
    uploadDataUrlImage(owner, tag)

private const val GENERATE_IMAGE_URL = "https://admin.service.example/api/generate-image"
