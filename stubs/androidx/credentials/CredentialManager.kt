// Stand-in for androidx.credentials.CredentialManager (Jetpack Credential Manager with Google's ID token
// provider; Android-only, no registry here serves it): the device's credential sheet. It offers the
// Google account that a caller put in [CredentialManager.deviceAccount] - none by default, so a request
// ends in NoCredentialException - and hands out an unsigned, JWT-shaped Google ID token for it, which it
// remembers so that the sign-in stand-in can check a custom-challenge answer.
package androidx.credentials

import android.content.Context
import android.util.Log
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Gets a credential from the device's providers; here, a Google ID token for the device account. */
interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    /** Stand-in only: a Google account signed in on the device. */
    data class DeviceAccount(val email: String, val displayName: String? = null)

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = DeviceCredentialManager

        /** Stand-in only: the Google account the device offers; null (the default) means none. */
        @Volatile
        var deviceAccount: DeviceAccount? = null

        /**
         * Stand-in only: the email of the account that this stand-in handed [idToken] out for, or
         * null if it never did or the token has expired.
         */
        fun issuedTokenEmail(idToken: String): String? = DeviceCredentialManager.ownerOf(idToken)
    }
}

/** The credential sheet of the stand-in device; it answers Google ID token options only. */
private object DeviceCredentialManager : CredentialManager {
    private const val TAG = "CredentialManager"
    private const val LIFETIME_SECONDS = 3600L
    private val random = SecureRandom()
    private val issued = ConcurrentHashMap<String, Pair<String, Long>>()

    override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        // Only the first GetGoogleIdOption counts; other option types get no provider here.
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
            ?: throw NoCredentialException("No provider offers the requested credential type.")
        val account = CredentialManager.deviceAccount ?: throw NoCredentialException("No credentials available")
        val token = idToken(account, option)
        log("handed out a Google ID token for ${account.email}")
        return GetCredentialResponse(GoogleIdTokenCredential(account.email, token, account.displayName))
    }

    fun ownerOf(idToken: String): String? {
        val (email, expiresAt) = issued[idToken] ?: return null
        return email.takeIf { System.currentTimeMillis() / 1000 < expiresAt }
    }

    private fun idToken(account: DeviceAccount, option: GetGoogleIdOption): String {
        val now = System.currentTimeMillis() / 1000
        // Lowercased email gives one stable sub per account; Google issues its own ids.
        val sub = (UUID.nameUUIDFromBytes(account.email.lowercase(Locale.ROOT).toByteArray()).mostSignificantBits ushr 1).toString()
        val header = buildJsonObject {
            put("alg", "none")
            put("typ", "JWT")
        }
        val payload = buildJsonObject {
            put("iss", "https://accounts.google.com")
            put("azp", option.serverClientId)
            put("aud", option.serverClientId)
            put("sub", sub)
            put("email", account.email)
            put("email_verified", true)
            account.displayName?.let { put("name", it) }
            option.nonce?.let { put("nonce", it) }
            put("iat", now)
            put("exp", now + LIFETIME_SECONDS)
        }
        // Random bytes under alg none; real Google ID tokens carry an RS256 signature.
        val signature = ByteArray(32).also(random::nextBytes)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val token = listOf(header.toString().toByteArray(), payload.toString().toByteArray(), signature)
            .joinToString(".") { encoder.encodeToString(it) }
        issued[token] = account.email to now + LIFETIME_SECONDS
        return token
    }

    private fun log(message: String) {
        println("$TAG: $message")
        // android.util.Log needs the Android runtime (Robolectric); plain JVM callers keep the line above.
        try {
            Log.i(TAG, message)
        } catch (_: Throwable) {
        }
    }
}

private typealias DeviceAccount = CredentialManager.DeviceAccount
