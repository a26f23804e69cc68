/*
 * Moves menu, category and location images between the app and storage through [storage], records
 * image-enhancement requests as JSON files, and polls an enhancement status until it finishes,
 * fails or times out. Each upload builds a per-user path from storage.auth.userId() and runs the
 * blocking storage call on Dispatchers.IO. uploadDataUrlImage turns a data URL or remote URL into
 * bytes and hands them to uploadMenuPhoto. sendAuthorized is a separate authorized JSON POST over
 * a lazily created OkHttp client.
 */
package app.menu

import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ImageRepository (internal val storage: ApiClient) {

    internal val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * Built on the first sendAuthorized call; later calls reuse the same client.
     */
    private val apiClient: Lazy<OkHttpClient> = lazy { ClientFactory.longTimeoutClient() }

    /**
     * Returns the response body parsed as a JSON object, or null when the status is not 2xx or any
     * step throws, such as a network failure or a body that is not a JSON object. The
     * Authorization header is added only for a non-null token. execute() is synchronous, so this
     * blocks the calling thread.
     */
    internal fun sendAuthorized(url: String, body: JsonObject, authToken: String?): JsonObject? {
        val reqBuilder = Request.Builder().url(url).apply {
            authToken?.let { addHeader("Authorization", "Bearer $it") }
        }
        val payload = json.encodeToString(JsonObject.serializer(), body)
            .toRequestBody("application/json".toMediaType())
        val request = reqBuilder.post(payload).build()
        return runCatching {
            // use closes the response on every path, including when parsing throws.
            apiClient.value.newCall(request).execute().use { response ->
                val respStr = response.body?.string().orEmpty()
                if (!response.isSuccessful) null
                else json.parseToJsonElement(respStr).jsonObject
            }
        }.getOrNull()
    }

    /**
     * With userId u1, relPath menu-photos/i9 and version 3, the URL ends in
     * u1/img/menu-photos/i9/v3_large.webp; a null version gives plain large.webp.
     */
    fun buildImageUrl(userId: String, relPath: String, version: Long?): String {
        val vPrefix = version?.let { "v${it}_" } ?: ""
        return "https://images.example/$userId/img/$relPath/${vPrefix}large.webp"
    }

    /**
     * Returns whatever uploadMenuPhoto returns, with [id] used as the item id.
     */
    suspend fun uploadDataUrlImage(id: String, dataUrl: String): Pair<String, Long> {
        val bytes =
            if (dataUrl.startsWith("data:")) {
                // Base64 payload after comma
                val base64 = dataUrl.substringAfter(',', "")
                // A data URL with no comma decodes an empty payload, so an empty image is
                // uploaded.
                Base64.decode(base64, Base64.DEFAULT)
            } else withContext(Dispatchers.IO) { storage.downloadBytes(dataUrl) }

        // Only PNG is detected; a WebP or GIF source is uploaded with the jpg extension and the
        // image/jpeg type.
        val ext = if (dataUrl.endsWith(".png") || dataUrl.startsWith("data:image/png")) "png" else "jpg"
        return uploadMenuPhoto(id, bytes, ext)
    }

    /**
     * The deadline is checked before each fetch, so a timeoutMs of zero or less returns the
     * timeout error without fetching. With timeoutMs 10000 and pollMs 2000, a pending result is
     * fetched about five times before the timeout, and fewer times if fetches are slow.
     */
    suspend fun awaitResult(imageId: String, timeoutMs: Long, pollMs: Long): EnhanceStatus {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (System.currentTimeMillis() >= deadline) return EnhanceStatus.Error("Timed out")
            // Check for a result
            val data = withContext(Dispatchers.IO) { fetchEnhanceResult(imageId) }
            when (data) {
                is EnhanceStatus.Done -> return data
                is EnhanceStatus.Error -> return data
                // Only a pending result waits before the next poll
                EnhanceStatus.Pending -> delay(pollMs)
                else -> Unit
            }
        }
    }

    /**
     * Returns [itemId] unchanged once the request file is written. A null categoryId leaves that
     * key out of the JSON instead of writing null.
     */
    suspend fun submitEnhancement(itemId: String, categoryId: String?, originalUrl: String, promptContext: String): String {
        val userId = storage.auth.userId()
        val payload = buildJsonObject {
            put("userId", userId)
            put("itemId", itemId)
            categoryId?.let { put("categoryId", it) }
            put("imageType", "menu-item")
            put("sourcePath", originalUrl)
            put("promptContext", promptContext)
            put("timestamp", System.currentTimeMillis())
        }
        // Persist request as a JSON file in storage
        val path = "users/$userId/enhance-image/$itemId.enhance.json"
        val jsonText = json.encodeToString(JsonObject.serializer(), payload)
        storage.writeJson("data.meni", path, jsonText)
        return itemId
    }

    suspend fun uploadCategoryPhoto(categoryId: String, bytes: ByteArray, extension: String): Pair<String, Long> {
        val userId = storage.auth.userId()
        // A blank extension falls back to jpg, and case is folded, so PNG becomes png. Any type
        // other than png or webp keeps its own extension in the path but is sent as image/jpeg.
        val ext = (extension.ifBlank { "jpg" }).lowercase()
        val localFile = "original.$ext"
        val target = "users/$userId/category-photos/$categoryId/$localFile"
        val ct = when (ext) { "png" -> "image/png"; "webp" -> "image/webp"; else -> "image/jpeg" }
        withContext(Dispatchers.IO) { storage.uploadBytes(ct, target, bytes) }
        // Returns only the file name, not the full path, paired with the time taken after the
        // upload finished.
        return localFile to System.currentTimeMillis()
    }

    suspend fun uploadMenuPhoto(itemId: String, bytes: ByteArray, extension: String): Pair<String, Long> {
        val userId = storage.auth.userId()
        val ext = (extension.ifBlank { "jpg" }).lowercase()
        // This relative path, without the users/userId prefix, is what the method returns.
        val localFile = "menu-photos/$itemId/original.$ext"
        val target = "users/$userId/$localFile"
        val ct = when (ext) {
            "png" -> "image/png"
            "webp" -> "image/webp"
            else -> "image/jpeg"
        }
        withContext(Dispatchers.IO) { storage.uploadBytes(ct, target, bytes) }
        return localFile to System.currentTimeMillis()
    }

    suspend fun uploadLocationPhoto(locationId: String, photoId: String, bytes: ByteArray, extension: String): Long {
        val userId = storage.auth.userId()
        val ext = (extension.ifBlank { "jpg" }).lowercase()
        val target = "users/$userId/locations/$locationId/img/$photoId/original.$ext"
        val ct = when (ext) { "png" -> "image/png"; "webp" -> "image/webp"; else -> "image/jpeg" }
        withContext(Dispatchers.IO) { storage.uploadBytes(ct, target, bytes) }
        // Returns only the completion time, because the path is built wholly from the arguments.
        return System.currentTimeMillis()
    }

    // The photo uploads and the enhance request under the names their Java suspend frames call
    // (ByteLoad/ByteSave/ByteStore/ShareLinkContinuation; each frame keeps that function's arguments).
    suspend fun loadBytes(categoryId: String, bytes: ByteArray, extension: String) = uploadCategoryPhoto(categoryId, bytes, extension)
    suspend fun saveBytes(itemId: String, bytes: ByteArray, extension: String) = uploadMenuPhoto(itemId, bytes, extension)
    suspend fun storeBytes(locationId: String, photoId: String, bytes: ByteArray, extension: String) =
        uploadLocationPhoto(locationId, photoId, bytes, extension)
    suspend fun createShareLink(itemId: String, categoryId: String?, originalUrl: String, promptContext: String) =
        submitEnhancement(itemId, categoryId, originalUrl, promptContext)

    /**
     * For id loc1, kind hero and imageId img7, the URL ends in loc1/img/hero/img7/large.webp, with
     * no version prefix.
     */
    companion object {
        /**
         * The URL of a location image: the [kind] folder ("hero", "logo") of location [id], holding
         * the image [imageId], through [repo]'s [buildImageUrl].
         */
        fun buildImageUrl(repo: ImageRepository, id: String, kind: String, imageId: String): String =
            repo.buildImageUrl(id, "$kind/$imageId", null)
    }
}
