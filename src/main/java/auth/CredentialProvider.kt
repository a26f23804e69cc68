package auth

import android.app.Activity
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import timber.log.Timber

/**
 * Gets a Google ID token from the device's credential sheet (Credential Manager), as
 * [AuthRepository.signInWithGoogle] does, and reports the outcome in the view model's terms.
 * [kind] 1 is the token sign-in, which offers only the Google accounts already used with the app;
 * any other kind (0, the admin custom-challenge sign-up) offers every account on the device.
 */
class CredentialProvider(private val kind: Int) {

    /**
     * A token for the server client [clientId], bound to [nonce]. The sheet needs a [context] to show
     * on; without one the service counts as unavailable. [locale] is the caller's language: the
     * sheet itself follows the device's. On success the token comes with the nonce as its code,
     * which the token exchange sends along for the server to match against the token's nonce claim.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun requestToken(clientId: String, nonce: String, context: Context?, locale: String): CredentialResult {
        if (context == null) return CredentialResult.Unavailable
        return try {
            val credential = googleCredential(context, clientId, nonce, autoSelect = false)
                ?: return CredentialResult.Failure("Unexpected credential type")
            CredentialResult.Success(credential.idToken, nonce)
        } catch (e: GetCredentialCancellationException) {
            CredentialResult.Cancelled
        } catch (e: NoCredentialException) {
            CredentialResult.NoAccount
        } catch (e: GetCredentialProviderConfigurationException) {
            CredentialResult.Unavailable
        } catch (e: GetCredentialException) {
            Timber.e(e, "Credential request failed")
            CredentialResult.Failure(e.message ?: "Credential request failed")
        }
    }

    /**
     * The admin custom-challenge credential: a Google ID token for [audience], answered to the
     * sign-in service's challenge for the token's account. [autoSelect] lets the sheet pick the only
     * account without asking. No account, or no credential service, both count as not available.
     */
    suspend fun requestCredential(activity: Activity, audience: String, autoSelect: Boolean): ChallengeResult {
        return try {
            val credential = googleCredential(activity, audience, UUID.randomUUID().toString(), autoSelect)
                ?: return ChallengeResult.Error("Unexpected credential type")
            // The token's email claim names the account; the credential id (also the email) stands in
            // when the claim is missing.
            val username = JwtParser.claim(credential.idToken, "email") ?: credential.id
            ChallengeResult.Success(username, credential.idToken)
        } catch (e: GetCredentialCancellationException) {
            ChallengeResult.Cancelled
        } catch (e: NoCredentialException) {
            ChallengeResult.NotAvailable
        } catch (e: GetCredentialProviderConfigurationException) {
            ChallengeResult.NotAvailable
        } catch (e: GetCredentialException) {
            Timber.e(e, "Credential request failed")
            ChallengeResult.Error(e.message ?: "Credential request failed")
        }
    }

    // Null when the sheet returned something other than a Google ID token.
    private suspend fun googleCredential(
        context: Context,
        serverClientId: String,
        nonce: String,
        autoSelect: Boolean,
    ): GoogleIdTokenCredential? {
        val option = GetGoogleIdOption.Builder()
            .setServerClientId(serverClientId)
            .setNonce(nonce)
            .setFilterByAuthorizedAccounts(kind == 1)
            .setAutoSelectEnabled(autoSelect)
            .build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        val credential = CredentialManager.create(context).getCredential(context, request).credential
        if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            return null
        }
        return GoogleIdTokenCredential.createFrom(credential.data)
    }
}
