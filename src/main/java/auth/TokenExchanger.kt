/*
 * Logs in by exchanging a token and a code for a session over HTTP. exchange builds the JSON body,
 * posts it on the IO dispatcher with one fallback to a second host, and maps the status to a
 * result. For a 2xx reply, sessionFrom reads the tokens and navigation fields into a QrSession and
 * saves it. A single OkHttp client, fixed by variant at construction, serves both posts.
 */
package auth

import app.auth.Rejected
import app.auth.Unavailable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import app.client.BackendRedirect
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import timber.log.Timber

/**
 * Exchanges an external (Google) ID token and the access code it was requested for at the app's
 * code-login endpoint, as [CodeLoginAction] does with a PIN: the token is the proof instead. A
 * session in the reply is stored in [sessions] and returned as [SuccessResult]. [variant] 1 uses
 * AuthClient's long timeouts (45 s connect, 15 s read, 40 s write), any other value 20 s to connect.
 */
class TokenExchanger(private val sessions: SessionManager, variant: Int) {

    /**
     * Both builds add BackendRedirect. The else branch leaves the read and write timeouts at
     * OkHttp's defaults.
     */
    private val httpClient: OkHttpClient = when (variant) {
        1 -> OkHttpClient.Builder()
            .connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .addInterceptor(BackendRedirect)
            .build()
        else -> OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).addInterceptor(BackendRedirect).build()
    }
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Network failures are thrown; the view model turns them into its sign-in error. A refused token
     * is [Rejected], a code the server does not know is [NotConnectedResult], a server error is
     * [Unavailable], and anything else an [ErrorResult] with the server's message.
     */
    suspend fun exchange(token: String, code: String): AuthResult {
        val body = buildJsonObject {
            // Upper-casing makes "ab12" and "AB12" the same code to the server.
            put("code", code.uppercase())
            put("idToken", token)
        }.toString()
        val (status, text) = withContext(Dispatchers.IO) {
            var response = post(PRIMARY_URL, body)
            // As for the code login, only a 404 from the first host sends the request to the second.
            if (response.code == 404) {
                // The first response is closed before the retry so that its connection is
                // released.
                response.close()
                Timber.i("Login endpoint returned 404, using fallback host")
                response = post(FALLBACK_URL, body)
            }
            // use closes the response after its body is read. With no body the text is empty,
            // which fails to parse and leaves obj null.
            response.use { it.code to (it.body?.string() ?: "") }
        }
        // A body that is not a JSON object gives null, so a 2xx reply with such a body ends as
        // "Invalid auth response".
        val obj = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull()
        if (status in 200..299) return sessionFrom(obj)
        // For {"error":"Bad code"} this gives Bad code: the element's JSON text with the
        // surrounding quotes trimmed. A missing error field or an unparsable body gives an empty
        // string.
        val serverMsg = obj?.get("error")?.toString()?.trim('"') ?: ""
        // A 418 with no error field gives "Login failed (418)". A 404 here is the fallback host's
        // answer, since the primary's 404 was already retried.
        return when (status) {
            401, 403 -> Rejected
            404 -> NotConnectedResult(code)
            in 500..599 -> Unavailable
            else -> ErrorResult(serverMsg.ifBlank { "Login failed ($status)" })
        }
    }

    private fun post(url: String, body: String): Response =
        httpClient.newCall(
            Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute()

    // The reply has the code login's shape: authResult.tokens, user.email and the navigation fields.
    private suspend fun sessionFrom(obj: JsonObject?): AuthResult {
        if (obj == null) return ErrorResult("Invalid auth response")
        val authResult = obj["authResult"] as? JsonObject
        val tokens = authResult?.get("tokens") as? JsonObject
        if (authResult == null || tokens == null) return ErrorResult("Invalid auth response")
        // Any challengeName key counts, even one holding JSON null, because a JsonNull element is
        // not a Kotlin null.
        if (authResult["challengeName"] != null) return ErrorResult("Account requires setup. Use email/password.")
        val idToken = tokens["IdToken"]?.jsonPrimitive?.content ?: return ErrorResult("Invalid auth response")
        val accessToken = tokens["AccessToken"]?.jsonPrimitive?.content ?: return ErrorResult("Invalid auth response")
        val issuer = JwtParser.claim(idToken, "iss") ?: ""
        // An issuer ending in /pool-a gives pool-a, and one without a slash is kept whole. A
        // missing iss claim gives an empty string, which ifBlank below replaces.
        val poolId = issuer.substringAfterLast('/', issuer)
        // restrictNavigation accepts only the exact strings true and false, so True or 1 reads as
        // false. Blank status filters are dropped, and a filter list left empty becomes null.
        val session = QrSession(
            idToken = idToken,
            accessToken = accessToken,
            refreshToken = tokens["RefreshToken"]?.jsonPrimitive?.content,
            userPoolId = poolId.ifBlank { "YOUR_USER_POOL_ID" },
            clientId = JwtParser.claim(idToken, "aud") ?: "YOUR_COGNITO_CLIENT_ID",
            email = (obj["user"] as? JsonObject)?.get("email")?.jsonPrimitive?.content ?: "",
            sub = JwtParser.claim(idToken, "sub") ?: "",
            targetPage = obj["targetPage"]?.jsonPrimitive?.contentOrNull,
            restrictNavigation = obj["restrictNavigation"]?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: false,
            orderStatusFilters = (obj["orderStatusFilter"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.content?.takeIf { s -> s.isNotBlank() } }
                ?.takeIf { it.isNotEmpty() },
        )
        // The session is saved before returning, so the caller finds it already stored.
        sessions.saveSession(session)
        return SuccessResult(session)
    }

    private companion object {
        const val PRIMARY_URL = "https://api.app.example/auth/login-code"
        const val FALLBACK_URL = "https://gateway.app.example/production/auth/login-code"
    }
}
