/*
 * Exchanges a Cognito identity ID and a user-pool login token for temporary AWS credentials
 * through GetCredentialsForIdentity, then maps the returned Credentials object into
 * AwsCredentials.
 */
package app.client

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal class CredentialsFetcher(
    private val client: CognitoClient,
    private val identityId: String,
    private val loginProvider: String,
    private val loginToken: String
) {
    suspend fun fetch(): AwsCredentials {
        val body = buildJsonObject {
            put("IdentityId", identityId)
            putJsonObject("Logins") {
                put("cognito-idp.us-east-1.amazonaws.com/$loginProvider", loginToken)
            }
        }
        // use closes the response whether parsing succeeds or throws; throwServiceError turns a
        // non-2xx status into an exception before any parsing happens.
        return client.sendIdentityRequest("GetCredentialsForIdentity", body).use { response ->
            if (!response.isSuccessful) AmzJsonResponses.throwServiceError(response)
            val rb = AmzJsonResponses.parseResponse(response)
            val creds = rb["Credentials"]!!.jsonObject
            // Expiration is parsed as a Double and truncated, so 12.9 becomes 12, and any missing
            // field throws NullPointerException.
            AwsCredentials(
                accessKeyId = creds["AccessKeyId"]!!.jsonPrimitive.content,
                secretKey = creds["SecretKey"]!!.jsonPrimitive.content,
                sessionToken = creds["SessionToken"]!!.jsonPrimitive.content,
                expirationEpochSec = creds["Expiration"]!!.jsonPrimitive.content.toDouble().toLong()
            )
        }
    }
}
