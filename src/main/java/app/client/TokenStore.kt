package app.client

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The user-pool tokens kept as one JSON string in [authTokenDataStore] under [tokensSerializer]:
 * the DataStore JSON token store that SessionManager reaches as `ApiClient(context)`.
 */
internal class TokenStore(context: Context) {
    private val dataStore = context.authTokenDataStore
    /**
     * ignoreUnknownKeys lets stored tokens with extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The stored tokens, or null when none are stored or the stored value does not decode.
     */
    suspend fun loadTokens(): CognitoTokens? {
        // Only a missing entry falls back to Amplify; a stored value that fails to decode gives
        // null with no fallback.
        val encoded = dataStore.data.first()[tokensSerializer] ?: return signedInUserTokens()
        return runCatching { json.decodeFromString(CognitoTokens.serializer(), encoded) }.getOrNull()
    }

    /**
     * With none stored, the tokens of an email sign-in: Amplify keeps them in its own session (the
     * code sign-ins store theirs here through SessionManager).
     */
    private suspend fun signedInUserTokens(): CognitoTokens? = runCatching {
        // Any failure in the Amplify calls, thrown or null, ends as null through runCatching.
        val session = Amplify.Auth.fetchAuthSession() as? AWSCognitoAuthSession ?: return null
        val tokens = session.userPoolTokensResult.value ?: return null
        // The ID and access tokens are required; the refresh token is passed on as Amplify gives
        // it.
        CognitoTokens(tokens.idToken ?: return null, tokens.accessToken ?: return null, tokens.refreshToken)
    }.getOrNull()

    suspend fun store(tokens: CognitoTokens) {
        dataStore.edit { it[tokensSerializer] = json.encodeToString(CognitoTokens.serializer(), tokens) }
    }

    suspend fun clear() {
        // Removes only the token entry; other keys in the same store stay.
        dataStore.edit { it.remove(tokensSerializer) }
    }
}
