package auth

import app.client.BackendRedirect
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Outcome of [AuthRepository.signInWithGoogle]. */
sealed interface GoogleSignInResult {
    data class Token(val idToken: String) : GoogleSignInResult

    object Cancelled : GoogleSignInResult

    object NoAccount : GoogleSignInResult

    data class Error(val message: String) : GoogleSignInResult
}

/** Outcome of [AuthRepository.registerGoogleAccount]. */
sealed interface GoogleRegFlowResult {
    data class Registered(val idToken: String, val email: String) : GoogleRegFlowResult

    object Cancelled : GoogleRegFlowResult

    object NoAccount : GoogleRegFlowResult

    data class RegisterError(val message: String) : GoogleRegFlowResult
}

/**
 * Registers the access code [code] for the Google account of [idToken] at the registration
 * endpoint (POST https://register.example/register, body {"code","idToken"}); true on a 2xx.
 * Blocking: callers run it on the IO dispatcher.
 */
fun registerWithServer(idToken: String, code: String, api: AuthRepository): Boolean {
    val body = buildJsonObject {
        put("code", code.trim().uppercase())
        put("idToken", idToken)
    }.toString().toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url("https://register.example/register").post(body).build()
    return api.httpClient.newBuilder().addInterceptor(BackendRedirect).build()
        .newCall(request).execute().use { it.isSuccessful }
}
