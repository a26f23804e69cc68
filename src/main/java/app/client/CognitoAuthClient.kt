/*
 * Caches Cognito Identity Pool credentials and hands them out one caller at a time behind a mutex.
 * refreshTokens gets the current ID token from refreshCall(false) and reads its sub claim. It then
 * either returns the cached session or calls exchangeToken. exchangeToken resolves an identity id,
 * reusing the stored one when present, then fetches credentials on the IO dispatcher and records
 * the result in companion fields that every instance shares. A failed exchange gets at most one
 * retry, chosen by error type, and throttling errors open a 30-second backoff window that
 * refreshTokens checks before any network call.
 */
package app.client

import app.analytics.screen.ClockOffset
import auth.CognitoApi
import auth.JwtParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Exchanges Cognito user pool ID tokens for Identity Pool AWS credentials and
 * caches them for the signed-in user.
 */
class CognitoAuthClient(
    private val refreshCall: suspend (Boolean) -> String?,
) {

    companion object {
        @Volatile
        internal var cachedTokens: CachedSession? = null

        @Volatile
        internal var cachedIdToken: String? = null

        @Volatile
        internal var lastTokenHash: Int? = null

        @Volatile
        internal var lastSubject: String? = null

        /**
         * Epoch milliseconds corrected by ClockOffset; at 0 no backoff applies, since the current
         * corrected time is always larger.
         */
        @Volatile
        internal var backoffUntil: Long = 0L
    }

    private val cognitoApi = CognitoApi(0)
    private val clock = ProviderFunction.epochSeconds

    private val identityPoolId = "YOUR_COGNITO_IDENTITY_POOL_ID"
    private val userPoolId = "YOUR_COGNITO_USER_POOL_ID"
    private val mutex = Mutex()

    /**
     * Returns the cached credentials while they belong to the current ID token and are
     * more than 300 s from expiry; otherwise exchanges the ID token for new ones.
     */
    suspend fun refreshTokens(): CachedSession = mutex.withLock {
        // Example: a throttle at corrected time t sets backoffUntil to t+30000, so a call at
        // t+10000 throws here without reaching the network.
        if (System.currentTimeMillis() + ClockOffset.millis < backoffUntil) {
            throw CognitoException("TooManyRequestsException", "Backoff active \u2014 try again later")
        }
        val idToken = refreshCall(false) ?: throw NotSignedInException()
        val subject = JwtParser.claim(idToken, "sub") ?: throw NotSignedInException()

        // A different subject drops the cached session and identity id, so the next exchange
        // fetches both for the new user.
        if (subject != lastSubject) {
            cachedTokens = null
            cachedIdToken = null
        }

        // A cache hit needs the same subject, the same token hash and at least 300 s left: with
        // expiry 1000, a clock of 699 returns the cache and 700 exchanges.
        cachedTokens?.let { cached ->
            if (subject == lastSubject &&
                idToken.hashCode() == lastTokenHash &&
                clock() < cached.expiry - 300
            ) {
                return@withLock cached
            }
        }

        exchangeToken(idToken, subject)
    }

    private suspend fun exchangeToken(idToken: String, subject: String): CachedSession {
        var token = idToken
        var identityId: String? = cachedIdToken

        // Attempt index it is 0, then 1; on the second attempt any CognitoException is rethrown
        // unchanged.
        repeat(2) {
            try {
                if (identityId == null) {
                    identityId = withContext(Dispatchers.IO) {
                        cognitoApi.fetchIdentityId(identityPoolId, userPoolId, token)
                    }
                    cachedIdToken = identityId
                }

                val credentials = withContext(Dispatchers.IO) {
                    cognitoApi.fetchCredentials(
                        identityId = identityId!!,
                        userPoolId = userPoolId,
                        idToken = token,
                    )
                }

                // Session state is written only after credentials arrive, so a failed exchange
                // leaves lastSubject, lastTokenHash and cachedTokens as they were.
                cachedIdToken = identityId
                lastSubject = subject
                lastTokenHash = token.hashCode()
                cachedTokens = credentials
                return credentials

            } catch (e: CognitoException) {
                if (it == 1) throw e
                when (e.type) {
                    "LimitExceededException", "TooManyRequestsException" -> {
                        backoffUntil = System.currentTimeMillis() + ClockOffset.millis + 30_000
                        throw e
                    }
                    "NotAuthorizedException" -> {
                        // Retry with a force-refreshed ID token.
                        token = refreshCall(true) ?: throw NotSignedInException()
                    }
                    "ResourceNotFoundException", "ResourceConflictException" -> {
                        // Clearing both makes the second attempt call fetchIdentityId again
                        // instead of reusing the stored id.
                        identityId = null
                        cachedIdToken = null
                    }
                    "InvalidIdentityPoolConfigurationException" -> {
                        Logger.e()
                        throw e
                    }
                    else -> throw e
                }
            }
        }
        // Kotlin cannot tell that repeat always exits by return or throw here, so the function
        // needs a final throw to type-check.
        throw IllegalStateException("unreachable: repeat(2) either returns or throws")
    }
}
