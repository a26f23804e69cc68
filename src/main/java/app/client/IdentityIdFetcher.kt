/*
 * Looks up the Cognito identity ID for a user-pool login in the given identity pool by calling
 * GetId and returns its IdentityId string.
 */
package app.client

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal class IdentityIdFetcher(
    private val client: CognitoClient,
    private val identityPoolId: String,
    private val loginProvider: String,
    private val loginToken: String
) {
    suspend fun fetch(): String {
        val body = buildJsonObject {
            put("IdentityPoolId", identityPoolId)
            putJsonObject("Logins") {
                put("cognito-idp.us-east-1.amazonaws.com/$loginProvider", loginToken)
            }
        }
        return client.sendIdentityRequest("GetId", body).use { response ->
            if (!response.isSuccessful) AmzJsonResponses.throwServiceError(response)
            val rb = AmzJsonResponses.parseResponse(response)
            // A success body without IdentityId throws NullPointerException here, and because this
            // runs inside use the response is still closed.
            rb["IdentityId"]!!.jsonPrimitive.content
        }
    }
}
