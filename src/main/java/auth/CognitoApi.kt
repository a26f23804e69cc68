package auth

import app.client.AwsCredentials
import app.client.CognitoClient
import app.client.CredentialsFetcher
import app.client.IdentityIdFetcher

/**
 * CognitoAuthClient's identity-pool calls: GetId ([IdentityIdFetcher]) and
 * GetCredentialsForIdentity ([CredentialsFetcher]), logged in with a user-pool ID token.
 * [kind] picks the endpoint as in [CognitoClient]; 0 is cognito-identity.
 */
internal class CognitoApi(kind: Int) {
    private val client = CognitoClient(kind)

    suspend fun fetchIdentityId(identityPoolId: String, userPoolId: String, idToken: String): String =
        IdentityIdFetcher(client, identityPoolId, userPoolId, idToken).fetch()

    suspend fun fetchCredentials(identityId: String, userPoolId: String, idToken: String): AwsCredentials =
        CredentialsFetcher(client, identityId, userPoolId, idToken).fetch()
}
