/*
 * Turns a Google sign-in into a registration result and reads server and token JSON for the auth
 * flow. registerGoogleAccount drives the flow. It calls signInWithGoogle, which maps Credential
 * Manager outcomes to GoogleSignInResult. It calls registerWithServer on the IO dispatcher only
 * when isRegistered is true. It then uses extractEmail to read the email claim for the final
 * result. The constructor argument startion picks both the connect timeout of httpClient and the
 * Json configurator.
 */
package auth

import android.content.Context
import android.util.Base64
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import googleauth.GoogleIdOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AuthRepository(startion: Int) {

    /**
     * startion 1 gives a 30 second connect timeout, and every other value gives 20 seconds.
     */
    val httpClient = when (startion) {
        1    -> OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build()
        else -> OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).build()
    }

    @Suppress("UNCHECKED_CAST")
    val json = when (startion) {
        // The cast compiles because a receiver lambda JsonBuilder.() -> Unit is a Function1 at
        // runtime, so invoke gets the builder as p1. Ids 2 and 0 apply the same lenient,
        // unknown-key-ignoring settings.
        1 -> Json(builderAction = JsonConfigurator.JSON_SECONDARY as (JsonBuilder.() -> Unit))
        else -> Json(builderAction = JsonConfigurator.JSON_DEFAULT as (JsonBuilder.() -> Unit))
    }

    /**
     * Returns null for a token with no dot, e.g. "abc" splits to one part. A payload that is not
     * valid base64url or JSON throws instead, which registerGoogleAccount turns into an empty
     * email.
     */
    fun extractEmail(idToken: String): String? {
        // parts[1] is the base64url-encoded payload
        val parts = idToken.split('.')
        if (parts.size < 2) return null
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        val payload = Base64.decode(parts[1], 11)
        return json.parseToJsonElement(payload.toString(Charsets.UTF_8))
            .jsonObject["email"]?.jsonPrimitive?.content
    }

    fun parseRegisterResponse(
        code: Int,
        body: String,
        email: String,
        name: String,
        isSuccess: Boolean
    ): RegisterResult {
        // An empty or non-JSON body leaves obj null, so success still returns Registered with a
        // null userId.
        val obj = try { json.parseToJsonElement(body).jsonObject } catch (e: Throwable) { null }
        if (isSuccess) {
            return RegisterResult.Registered(email, name, obj?.get("userId")?.jsonPrimitive?.content)
        }
        val errCode = obj?.get("error")?.jsonPrimitive?.content ?: ""
        val serverMsg = obj?.get("message")?.jsonPrimitive?.content
        // HTTP 409 maps to AlreadyUsed whatever the body says. Otherwise the message falls back
        // from server message to error code to status, e.g. 500 with an empty body gives
        // "Registration failed (500)".
        return when {
            errCode == "CODE_ALREADY_USED" || code == 409 -> RegisterResult.AlreadyUsed
            errCode == "INVALID_CODE"                     -> RegisterResult.InvalidCode
            errCode == "INVALID_PIN"                      -> RegisterResult.InvalidPin
            else -> RegisterResult.RegisterError(serverMsg ?: errCode.ifBlank { "Registration failed ($code)" })
        }
    }

    // ── Google Sign-In (Credential Manager) ───────────────────────────────────

    suspend fun signInWithGoogle(context: Context): GoogleSignInResult {
        // Only a CustomCredential of the Google ID token type is accepted, and any other
        // credential becomes an Error.
        val googleIdOption = GoogleIdOption()
        val request = GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()
        return try {
            val response = CredentialManager.create(context).getCredential(context, request)
            val cred = response.credential
            if (cred is CustomCredential &&
                cred.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                GoogleSignInResult.Token(GoogleIdTokenCredential.createFrom(cred.data).idToken)
            } else {
                GoogleSignInResult.Error("Unexpected credential type")
            }
        } catch (e: GetCredentialCancellationException) {
            // These catches must stay above the GetCredentialException catch, since both
            // exceptions are its subclasses.
            GoogleSignInResult.Cancelled
        } catch (e: NoCredentialException) {
            GoogleSignInResult.NoAccount
        } catch (e: GetCredentialException) {
            Timber.e(e, "Google sign-in failed")
            GoogleSignInResult.Error(e.message ?: "Google sign-in failed")
        }
    }

    // ── Full Google registration flow ─────────────────────────────────────────
    // 1. Credential Manager → idToken
    // 2. Optionally register with the server, then decode email from token
    suspend fun registerGoogleAccount(context: Context, code: String, isRegistered: Boolean): GoogleRegFlowResult {
        // The when is exhaustive, and every non-token case returns early.
        val token = when (val r = signInWithGoogle(context)) {
            is GoogleSignInResult.Token    -> r.idToken
            is GoogleSignInResult.Cancelled -> return GoogleRegFlowResult.Cancelled
            is GoogleSignInResult.NoAccount -> return GoogleRegFlowResult.NoAccount
            is GoogleSignInResult.Error    -> return GoogleRegFlowResult.RegisterError(r.message)
        }
        if (isRegistered) {
            
            val result = try {
                withContext(Dispatchers.IO) { registerWithServer(token, code, this@AuthRepository) }
            } catch (t: Throwable) {
                Timber.e(t, "Google registration failed")
                return GoogleRegFlowResult.RegisterError(t.message ?: "Registration failed")
            }
            // A false return is also an error, so Registered is reached only when registration
            // succeeded or was skipped.
            if (!result) return GoogleRegFlowResult.RegisterError("Could not register Google account")
        }
        
        // An undecodable token still yields Registered, with an empty email.
        val email = runCatching { extractEmail(token) }.getOrNull() ?: ""
        return GoogleRegFlowResult.Registered(token, email)
    }
}
