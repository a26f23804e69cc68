package app.data

import app.remote.TaggedHolder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The task backend's single endpoint; every action (tasks_get, task_add, ...) is POSTed here. */
const val TASK_API_URL = "https://api.app.example/tasks"

/**
 * Sends one task-API request for [holder] (a TaggedHolder of kind 5, whose primary is the
 * [DataClient] and whose secondary is the lazy reply [Json]): POSTs the JSON [input] to
 * [TASK_API_URL] with the user's ID token as Bearer, and returns the reply parsed as a JSON
 * object. A non-success status or a reply that is not a JSON object gives null; network errors
 * are thrown. Blocking: callers run it on the IO dispatcher.
 */
suspend fun sendRequest(holder: TaggedHolder, input: String): JsonObject? {
    val client = holder.primary as DataClient
    @Suppress("UNCHECKED_CAST")
    val json = (holder.secondary as Lazy<Json>).value
    // With a null token the request goes out without an Authorization header.
    val token = client.idToken()
    val builder = Request.Builder().url(TASK_API_URL)
    if (token != null) builder.addHeader("Authorization", "Bearer $token")
    builder.post(input.toRequestBody("application/json".toMediaType()))
    // use closes the response on every path, including the early return.
    val text = client.httpClient.value.newCall(builder.build()).execute().use { response ->
        if (!response.isSuccessful) return null
        // A missing body leaves text null, so the whole call returns null.
        response.body?.string()
    } ?: return null
    // Valid JSON that is an array or a primitive yields null, just like malformed text.
    return runCatching { json.parseToJsonElement(text) as? JsonObject }.getOrNull()
}
