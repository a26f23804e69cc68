/*
 * Logs in with a one-time code and optional PIN and stores the resulting session. invoke posts the
 * body to the primary endpoint and repeats it once on the fallback host when the primary answers
 * 404. It then reads the response inside use. A success builds an AuthSession from the response
 * tokens and the id token claims decoded by receptor, and saves it through receptor.sessionStore
 * before returning it. Failures are mapped from the HTTP status and the error text.
 */
package auth

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

internal class CodeLoginAction(
    private val receptor: AuthClient,
    private val code: String,
    private val pin: String?
) {
    suspend operator fun invoke(): AuthResultHolder {
            // Values go through JsonPrimitive so quotes and backslashes are escaped
            val body = buildString {
                // The code is uppercased, e.g. "ab12" with PIN "0000" gives
                // {"code":"AB12","pin":"0000"}, and a null or blank PIN leaves the pin key out.
                append("{\"code\":${JsonPrimitive(code.uppercase())}")
                if (!pin.isNullOrBlank()) append(",\"pin\":${JsonPrimitive(pin)}")
                append("}")
            }.toRequestBody("application/json".toMediaType())

            // Try the primary host first
            var response = receptor.httpClient.newCall(
                Request.Builder().url("https://api.app.example/auth/login-code").post(body).build()
            ).execute()
            
            // The first response is closed before the retry, which resends the same body.
            if (response.code == 404) {
                response.close()
                Timber.i("Login endpoint returned 404, using fallback host")
                response = receptor.httpClient.newCall(
                    Request.Builder().url("https://gateway.app.example/production/auth/login-code").post(body).build()
                ).execute()
            }

            // use is inline, so the early returns inside the lambda still close the response.
            return response.use { resp ->
                val text = resp.body?.string() ?: ""
                val obj  = runCatching { receptor.json.parseToJsonElement(text).jsonObject }.getOrNull()
                if (resp.isSuccessful) {
                    val authResult = obj?.get("authResult")?.jsonObject
                    val tokens = authResult?.get("tokens")?.jsonObject
                    if (authResult == null || tokens == null) {
                        return LoginError("Invalid auth response")
                    }
                    // A present challengeName, even a JSON null, refuses the login.
                    if (authResult["challengeName"] != null) {
                        return LoginError("Account requires setup. Use email/password.")
                    }
                    
                    val token = tokens["IdToken"]!!.jsonPrimitive.content
                    val access = tokens["AccessToken"]!!.jsonPrimitive.content
                    val refresh = tokens["RefreshToken"]?.jsonPrimitive?.content
                    
                    val email = obj?.get("user")?.jsonObject?.get("email")?.jsonPrimitive?.content ?: ""

                    // Claims of the id token supply user id, client id and user pool
                    val claims = receptor.decodeJwtClaims(token)
                    val sub = claims["sub"]?.jsonPrimitive?.content ?: ""
                    val clientId = claims["aud"]?.jsonPrimitive?.content ?: "YOUR_COGNITO_CLIENT_ID"
                    val issuer = claims["iss"]?.jsonPrimitive?.content ?: ""
                    // Takes the text after the last slash, e.g. "a/b/pool_A" gives "pool_A". An
                    // issuer without a slash is kept whole, and a blank one falls back to the
                    // fixed default.
                    val poolId = issuer.substringAfterLast('/', issuer)
                    val userPoolId = if (poolId.isBlank()) "YOUR_USER_POOL_ID" else poolId

                    val targetPage = obj?.get("targetPage")?.jsonPrimitive?.contentOrNull
                    // Only "true" and "false" parse, and anything else or a missing field gives
                    // false.
                    val restrictNavigation =
                        obj?.get("restrictNavigation")?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: false
                    // Non-primitive and blank entries are dropped, e.g. ["open"," ",{}] gives
                    // ["open"]. An empty result becomes null.
                    val orderStatusFilter = (obj?.get("orderStatusFilter") as? JsonArray)
                        ?.mapNotNull { element -> (element as? JsonPrimitive)?.content?.takeIf { !it.isBlank() } }
                        ?.takeIf { it.isNotEmpty() }

                    val session = AuthSession(
                        token, access, refresh, userPoolId, clientId, email, sub,
                        targetPage, restrictNavigation, null, orderStatusFilter
                    )
                    receptor.sessionStore.saveSession(session)
                    return LoginSuccess(session)
                }
                // The error element is rendered as JSON and stripped of quotes, and a missing
                // error gives an empty message.
                val serverMsg = obj?.get("error")?.toString()?.trim('"') ?: ""
                val errCode = resp.code
                when (errCode) {
                    // Error text mentioning "pin" in any case gives INVALID_PIN when a PIN was
                    // sent and PIN_REQUIRED otherwise.
                    401 -> if (serverMsg.lowercase().contains("pin")) {
                        if (!pin.isNullOrBlank()) LoginStatus.INVALID_PIN else LoginStatus.PIN_REQUIRED
                    } else {
                        LoginError(serverMsg.ifBlank { "Authentication failed" })
                    }
                    409 -> CodeAlreadyUsed(code)
                    403 -> LoginStatus.ACCESS_DENIED
                    // Only the fallback host's 404 gets here, since a primary 404 always triggers
                    // the retry.
                    404 -> LoginStatus.CODE_NOT_FOUND
                    else -> LoginError(serverMsg.ifBlank { "Login failed ($errCode)" })
                }
            }
        }
}
