/*
 * Sends the stored JSON body as a POST to the cash-shift endpoint, with a bearer token when one
 * can be fetched, and returns the id decoded from a successful response.
 */
package app.menu

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Posts a cash shift and returns the parsed result, or null on failure. */
class CashShiftPoster(private val client: PlatformClient, private val body: String) {
    suspend fun post(): String? {
        // A failing token fetch becomes null, so the request still goes out, just without an
        // Authorization header.
        val token = runCatching { client.session.fetchToken() }.getOrNull()
        val request = Request.Builder()
            .url("https://api.pos.example/cash-shift")
            .apply { if (token != null) addHeader("Authorization", "Bearer $token") }
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        return runCatching {
            client.secondary.value.newCall(request).execute().use { response ->
                val responseBody = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    // A non-2xx status logs the first 48 characters of the request body and the
                    // first 200 of the response, then yields null.
                    LogSink.i(body.take(48), response.code, responseBody.take(200))
                    return@use null
                }
                apiJson.decodeFromString(CashShiftResult.serializer(), responseBody).id
            }
        }.getOrElse {
            // Any thrown error ends here and returns null, including a network failure or a
            // response body that fails to decode.
            LogSink.e()
            null
        }
    }
}
