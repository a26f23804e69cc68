/*
 * Exchanges a user-pool refresh token for new tokens through InitiateAuth with the
 * REFRESH_TOKEN_AUTH flow. It returns CognitoTokens, or throws when the service replies with a
 * challenge instead of an AuthenticationResult.
 */
package app.client

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal class TokenRefresher(
    private val client: CognitoClient,
    private val clientId: String,
    private val refreshToken: String
) {
    suspend fun fetch(): CognitoTokens {
        val body = buildJsonObject {
            put("AuthFlow", "REFRESH_TOKEN_AUTH")
            put("ClientId", clientId)
            putJsonObject("AuthParameters") {
                put("REFRESH_TOKEN", refreshToken)
            }
        }
        return client.sendIdentityProviderRequest("InitiateAuth", body).use { response ->
            if (!response.isSuccessful) AmzJsonResponses.throwServiceError(response)
            val rb = AmzJsonResponses.parseResponse(response)
            val result = rb["AuthenticationResult"]
            // A body with no AuthenticationResult is treated as a challenge and raised as
            // UnexpectedChallenge; the message carries ChallengeName, or "unknown" if that is
            // absent too.
            if (result == null) {
                val challenge = rb["ChallengeName"]?.jsonPrimitive?.content ?: "unknown"
                throw CognitoException("UnexpectedChallenge", "Unexpected challenge: $challenge")
            }
            val resultObj = result.jsonObject
            // IdToken and AccessToken are required and throw NullPointerException if missing, and
            // clientId is copied from the request rather than read from the reply.
            CognitoTokens(
                idToken = resultObj["IdToken"]!!.jsonPrimitive.content,
                accessToken = resultObj["AccessToken"]!!.jsonPrimitive.content,
                // Keep the current refresh token when none is returned
                refreshToken = resultObj["RefreshToken"]?.jsonPrimitive?.content ?: refreshToken,
                clientId = clientId,
                userPoolId = "us-east-1_XXXXXXXXX"
            )
        }
    }
}
