package app.client

import auth.SessionManager

/**
 * SessionManager's handle on the identity-pool credentials cache that all CognitoAuthClients
 * share: its companion properties are that cache under the names SessionManager clears. Built
 * for one [SessionManager], whose user the cache holds.
 */
internal class UserCache(sessions: SessionManager) {
    /**
     * Every property reads and writes CognitoAuthClient's companion, so all UserCache instances
     * share the same values.
     */
    companion object {
        var cachedSubject: String?
            get() = CognitoAuthClient.lastSubject
            set(value) { CognitoAuthClient.lastSubject = value }

        /**
         * Setting null here does what CognitoAuthClient.invalidate() does.
         */
        var cachedTokens: CachedSession?
            get() = CognitoAuthClient.cachedTokens
            set(value) { CognitoAuthClient.cachedTokens = value }

        /** The cached identity id (CognitoAuthClient keeps it as cachedIdToken too). */
        var cachedIdToken: String?
            get() = CognitoAuthClient.cachedIdToken
            set(value) { CognitoAuthClient.cachedIdToken = value }

        var cachedTokenHash: Int?
            get() = CognitoAuthClient.lastTokenHash
            set(value) { CognitoAuthClient.lastTokenHash = value }
    }
}
