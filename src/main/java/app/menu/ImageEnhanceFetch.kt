/*
 * Loads the stored enhancement result for one image under the current user's path and maps it to
 * an EnhanceState: an error status gives ErrorState, a url field gives DoneState, anything else
 * EnhanceNone. A failed read, unparsable text or non-object JSON also yields EnhanceNone instead
 * of throwing.
 */
package app.menu

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Reads the stored enhancement result for an image. */
class ImageEnhanceFetch(private val enhancer: ImageRepository, private val imageId: String) {
    suspend operator fun invoke(): EnhanceState {
        val uid = enhancer.storage.users.fetchUserId()
        // The user id appears twice in the key, as the user folder and again inside enhance-image.
        val key = "users/$uid/enhance-image/$uid/$imageId.enhance.result.json"
        val raw = runCatching { enhancer.storage.get(key) }.getOrNull() ?: return EnhanceNone
        val result = runCatching { enhancer.json.parseToJsonElement(raw) }.getOrNull() as? JsonObject ?: return EnhanceNone
        val status = (result["status"] as? JsonPrimitive)?.contentOrNull
        if (status == "error") {
            // A missing or JSON-null error field falls back to the generic message.
            return ErrorState((result["error"] as? JsonPrimitive)?.contentOrNull ?: "Enhancement failed")
        }
        // The first url field present marks the enhancement as done.
        for (k in listOf("imageUrl", "url", "enhancedImage", "s3Url")) {
            (result[k] as? JsonPrimitive)?.contentOrNull?.let { return DoneState(it) }
        }
        // Reached when status is not error and none of the listed fields holds a non-null
        // primitive.
        return EnhanceNone
    }
}
