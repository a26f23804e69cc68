package app.client

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The user-pool tokens kept as one JSON string in [authTokenDataStore] under [tokensSerializer]:
 * the DataStore JSON token store that SessionManager reaches as `ApiClient(context)`.
 */
internal class TokenStore(context: Context) {
    private val dataStore = context.authTokenDataStore
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The stored tokens, or null when none are stored or the stored value does not decode.
     */
    suspend fun loadTokens(): CognitoTokens? {
        val encoded = dataStore.data.first()[tokensSerializer] ?: return null
        return runCatching { json.decodeFromString(CognitoTokens.serializer(), encoded) }.getOrNull()
    }

    suspend fun store(tokens: CognitoTokens) {
        dataStore.edit { it[tokensSerializer] = json.encodeToString(CognitoTokens.serializer(), tokens) }
    }

    suspend fun clear() {
        dataStore.edit { it.remove(tokensSerializer) }
    }
}
