/*
 * Keeps a signed-in session in two places: a serialized QrSession in a preferences DataStore and a
 * token set held by ApiClient, with a StateFlow mirroring the persisted session in memory.
 * saveSession writes to both places, while loadSession restores the flow from storage and copies
 * tokens into ApiClient only when it has none. Token getters go through fetchTokens, which calls
 * refreshSession when tokens are expiring or a refresh is forced. Refreshes are serialized by a
 * mutex in the companion object, so every instance shares it, along with a backoff deadline set
 * when Cognito throttles. Claim getters read the ID token first and fall back to the stored
 * session.
 */
package auth

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.analytics.screen.ClockSkew
import app.client.CognitoException
import app.client.CognitoTokens
import app.client.CredentialStore
import app.client.JwtClaims
import app.client.UserCache
import app.messaging.ApiClient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber

class SessionManager(context: Context) {

    private val dataStore = context.sessionDataStore
    private val authApi = ApiClient(context)
    private val credentialStore = CredentialStore()
    @JvmField val jsonCodec = Json { ignoreUnknownKeys = true }
    @JvmField val sessionPreference = stringPreferencesKey("qr_session_json")
    private val sessionState = MutableStateFlow<QrSession?>(null)
    private val userCache by lazy { UserCache(this) }

    suspend fun isSignedIn(): Boolean {
        val tokens = authApi.loadTokens()
        // A refresh token counts as signed in even when the current tokens are expiring, because
        // fetchTokens can still renew them; without tokens, a loaded session is enough.
        if (tokens != null && (tokens.refreshToken != null || !tokens.isExpiring(nowEpochSeconds()))) {
            return true
        }
        return sessionState.value != null
    }

    suspend fun getIdToken(forceRefresh: Boolean = false): String? {
        val tokens = fetchTokens(forceRefresh)
        return tokens?.idToken
    }

    suspend fun getAccessToken(): String? {
        val tokens = fetchTokens()
        return tokens?.accessToken
    }

    suspend fun getSub(): String {
        // runCatching swallows refresh failures, so a network or Cognito error falls through to
        // the session's sub; this throws only when there is neither a usable token nor a loaded
        // session.
        val fromJwt = runCatching { getIdToken() }.getOrNull()
            ?.let { JwtClaims.extract(it, "sub") }
        if (fromJwt != null) return fromJwt
        return (sessionState.value
            ?: throw IllegalStateException("Not authenticated")).sub
    }

    suspend fun getRole(): String? = runCatching { getIdToken() }.getOrNull()
        ?.let { JwtClaims.extract(it, "custom:role") }
        ?.takeIf { it.isNotBlank() }

    suspend fun getCustomOwnerId(): String? = runCatching { getIdToken() }.getOrNull()
        ?.let { JwtClaims.extract(it, "custom:ownerId") }
        ?.takeIf { it.isNotBlank() }
        ?: getSub()

    suspend fun getEmail(): String? {
        // A loaded session always wins, so token claims and the remote lookup are used only when
        // no session is in memory.
        sessionState.value?.let { return it.email }
        return runCatching { getIdToken() }.getOrNull()
            ?.let { JwtClaims.extract(it, "email") }
            ?: runCatching {
                // runCatching is inline, so this return exits getEmail with null instead of only
                // ending the lambda.
                val access = getAccessToken() ?: return null
                val claims = withContext(Dispatchers.IO) {
                    credentialStore.fetchClaims(access)
                }
                claims["email"]
            }.getOrNull()
    }

    suspend fun getName(): String? {
        val fromToken = runCatching { getIdToken() }.getOrNull()
            ?.let { JwtClaims.extract(it, "name") }
            ?.takeIf { it.isNotBlank() }
        if (fromToken != null) return fromToken
        return getEmail()?.substringBefore('@')?.takeIf { it.isNotBlank() }
    }

    suspend fun storeTokens(tokens: CognitoTokens) {
        // This does nothing without a loaded session, and it copies only the ID and access tokens,
        // so the session keeps its existing refresh token.
        val current = sessionState.value ?: return
        val session = current.copy(
            idToken = tokens.idToken,
            accessToken = tokens.accessToken
        )
        dataStore.edit { it[sessionPreference] = jsonCodec.encodeToString(QrSession.serializer(), session) }
        sessionState.value = session
    }

    suspend fun clearCaches() {
        authApi.clear()
        // The lazy instance is resolved before its shared cached values are reset.
        with(userCache) {
            UserCache.cachedSubject = null
            UserCache.cachedTokens = null
            UserCache.cachedIdToken = null
            UserCache.cachedTokenHash = null
        }
    }

    suspend fun signOut() {
        dataStore.edit { it.remove(sessionPreference) }
        sessionState.value = null
        clearCaches()
    }

    /**
     * This returns null when no tokens are stored, or when they need a refresh but carry no
     * refresh token; otherwise it returns the stored or refreshed tokens.
     */
    suspend fun fetchTokens(forceRefresh: Boolean = false): CognitoTokens? {
        val tokens = authApi.loadTokens()
            ?: return null
        val needsRefresh = forceRefresh ||
                tokens.isExpiring(nowEpochSeconds())
        if (!needsRefresh) {
            return tokens
        }
        val refreshToken = tokens.refreshToken
            ?: return null
        return refreshSession(
            idToken = tokens.idToken,
            clientId = tokens.clientId,
            refreshToken = refreshToken
        )
    }

    suspend fun loadSession() {
        val rawSession = dataStore.data.first()[sessionPreference]
        val session = rawSession?.let {
            runCatching { jsonCodec.decodeFromString(QrSession.serializer(), it) }.getOrNull()
        }
        sessionState.value = session
        if (session == null) return
        // The session seeds ApiClient only when it is empty, so newer tokens that ApiClient
        // already holds are not overwritten by older persisted ones.
        if (authApi.loadTokens() == null) {
            val tokens = CognitoTokens(
                idToken = session.idToken,
                accessToken = session.accessToken,
                refreshToken = session.refreshToken,
                clientId = session.clientId,
                userPoolId = session.userPoolId
            )
            authApi.store(tokens)
        }
    }

    suspend fun saveSession(session: QrSession) {
        dataStore.edit { it[sessionPreference] = jsonCodec.encodeToString(QrSession.serializer(), session) }
        sessionState.value = session
        val tokens = CognitoTokens(
            idToken = session.idToken,
            accessToken = session.accessToken,
            refreshToken = session.refreshToken,
            clientId = session.clientId,
            userPoolId = session.userPoolId
        )
        authApi.store(tokens)
    }

    suspend fun refreshSession(
        idToken: String,
        clientId: String,
        refreshToken: String
    ): CognitoTokens? {
        // This check runs outside the lock, so callers inside a throttling window return null at
        // once instead of queuing for the mutex.
        val nowMs = System.currentTimeMillis() + ClockSkew.offset
        if (nowMs < backoffUntil) {
            return null
        }
        return refreshMutex.withLock {
            val current = authApi.loadTokens()
            // Another caller already refreshed the tokens while this one waited for the lock.
            if (current != null && current.idToken != idToken) {
                return@withLock current
            }
            try {
                val refreshed = credentialStore.refresh(clientId, refreshToken)
                authApi.store(refreshed)
                // This also rewrites the persisted session, so a later loadSession restores the
                // refreshed tokens.
                storeTokens(refreshed)
                refreshed
            } catch (e: CognitoException) {
                when (e.code) {
                    "NotAuthorizedException",
                    "UserNotFoundException",
                    "UserNotConfirmedException",
                    "PasswordResetRequiredException" -> {
                        Timber.w("Refresh token rejected, clearing session")
                        // A rejected refresh token cannot recover, so the persisted session goes
                        // too; otherwise loadSession would bring the dropped tokens back.
                        signOut()
                    }
                    "LimitExceededException",
                    "TooManyRequestsException" -> {
                        // The deadline is 30 s ahead on the skew-adjusted clock; set at 1,000 ms,
                        // it blocks refreshes until 31,000 ms.
                        backoffUntil = System.currentTimeMillis() + ClockSkew.offset + 30000L
                        Timber.w("Token refresh throttled")
                    }
                    else -> Timber.w("Token refresh failed")
                }
                null
            } catch (e: IOException) {
                Timber.w("Token refresh network error")
                null
            }
        }
    }

    /**
     * Integer division truncates, so 12,999 ms of adjusted time gives 12 s.
     */
    private fun nowEpochSeconds(): Long = (System.currentTimeMillis() + ClockSkew.offset) / 1000

    companion object {
        /**
         * These live in the companion object, so every SessionManager instance shares one lock and
         * one backoff deadline.
         */
        private val refreshMutex = Mutex()
        @Volatile
        private var backoffUntil = 0L
    }
}
