package app.client

/**
 * SessionManager's user-pool calls on the cognito-idp endpoint: the token refresh
 * ([CognitoClient.refreshSession]) and the user's attributes ([UserAttributesFetcher]).
 */
internal class CredentialStore {
    /**
     * The argument 1 is CognitoClient's own; refresh and fetchClaims share this one client.
     */
    private val client = CognitoClient(1)

    suspend fun refresh(clientId: String, refreshToken: String): CognitoTokens =
        client.refreshSession(clientId, refreshToken)

    suspend fun fetchClaims(accessToken: String): Map<String, String> =
        UserAttributesFetcher(client, accessToken).fetch()
}
